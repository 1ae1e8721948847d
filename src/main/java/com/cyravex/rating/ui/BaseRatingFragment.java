/*
 * Adds Hilt injection to the rating bottom sheet. The component manager is built lazily and shared
 * across threads. The fragment's Context and LayoutInflater are wrapped in l objects tied to this
 * fragment. The analytics tracker is injected when the fragment attaches. getContext relies on
 * ensureComponentContext, and injectFragment runs at most once per instance because mInjected
 * guards it.
 */
package com.cyravex.rating.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

public abstract class BaseRatingFragment<T extends ViewBinding> extends BaseBottomSheetFragment<T> implements dagger.hilt.internal.b {

    public l componentContext;

    public boolean allowDetachedContext;
    public volatile i mGeneratedComponentManager;
    public final Object mGeneratedComponentLock = new Object();
    public boolean mInjected = false;

    @Override // dagger.hilt.internal.b
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked check see a
        // finished object. The second check inside the lock means only one i is created even if
        // two threads race.
        if (this.mGeneratedComponentManager == null) {
            synchronized (this.mGeneratedComponentLock) {
                if (this.mGeneratedComponentManager == null) {
                    this.mGeneratedComponentManager = new i(this);
                }
            }
        }
        return this.mGeneratedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and detached contexts were not allowed, this returns null
        // instead of building a wrapper.
        if (super.getContext() == null && !this.allowDetachedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the inflater with a new l built from the original inflater and this
        // fragment.
        return inflater.cloneInContext(new l(inflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built only once. allowDetachedContext is taken from d.f0 on the same
            // base context at that moment and is not updated later.
            this.componentContext = new l(super.getContext(), this);
            this.allowDetachedContext = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    /** Injects the analytics tracker once from the Hilt component. */
    public final void injectFragment() {
        if (this.mInjected) {
            return;
        }
        // The flag is set before the lookup, so a second attach never injects again, and a lookup
        // that throws is not retried.
        this.mInjected = true;
        // The tracker comes from analyticsProvider on the app component, reached through
        // FragmentComponentImpl, and is stored in the analytics field of RatingDialogFragment.
        RatingComponent component = (RatingComponent) generatedComponent();
        ((RatingDialogFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) component).appComponent.analyticsProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // componentContext is read before ensureComponentContext, so the check compares against
        // the wrapper left by an earlier attach, if there is one.
        l contextWrapper = this.componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when i.b of the
        // existing wrapper is this same activity. Otherwise f.I receives false together with the
        // retained-fragment message.
        com.google.android.gms.dynamite.f.I(contextWrapper == null || i.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }
}
