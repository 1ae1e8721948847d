/*
 * Supplies the attendee list fragment with a context and dependencies from a lazily created
 * FragmentComponentManager. Attaching runs super, then initContextWrapper, then injectFragment,
 * which sets analytics on SessionAttendeesListFragment from the AppComponent provider. The wrapper
 * created on first attach is the context the fragment reports from then on. Attaching a subclass
 * other than SessionAttendeesListFragment fails with ClassCastException in injectFragment.
 */
package com.cyravex.agenda.ui.details.attendees;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d;
import com.bumptech.glide.load.h;
import com.google.android.gms.dynamite.f;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.b;

public abstract class HiltAttendeesFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements b {
    /**
     * Flipped to true before the lookup, so injection happens at most once even if onAttach runs
     * again.
     */
    public boolean injected;
    public boolean contextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, paired with componentLock, so the double-checked creation below never exposes a
     * half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;

    public HiltAttendeesFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    // Injects the fragment's dependencies from the component, only once.
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast twice, to this entry point and then to
            // FragmentComponentImpl, to reach appComponent.
            final AttendeesFragmentEntryPoint entryPoint = (AttendeesFragmentEntryPoint) generatedComponent();
            ((SessionAttendeesListFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) entryPoint).appComponent.analyticsProvider
                    .get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is no base context and contextAvailable is false; otherwise
        // the wrapper is returned, creating it if needed.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(final Context context) {
        // The wrapper is built after super.onAttach so that it wraps the context just attached.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is this
        // activity; the message covers the other case.
        f.I(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone whose context is a FragmentContextWrapper around the
        // original inflater.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = d.f0(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h.d0(this, super.getDefaultViewModelProviderFactory());
    }
}
