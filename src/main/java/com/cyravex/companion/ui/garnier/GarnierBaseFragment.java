package com.cyravex.companion.ui.garnier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

/**
 * Only GarnierFragment may extend this class, because injectIfNeeded casts this to it.
 */
public abstract class GarnierBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.b {
    public volatile i generatedComponentManager;
    public l componentManager;
    public boolean isDirectBoot;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field builds the component manager at most once,
        // even across threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new i(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context, null is returned unless isDirectBoot was set. Otherwise the
        // fragment hands out its wrapper context.
        if (super.getContext() == null && !this.isDirectBoot) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        Object component;
        // The flag is set first, so injection happens at most once, even when both onAttach
        // overloads run.
        if (!this.injected) {
            this.injected = true;
            component = generatedComponent();
        } else {
            return;
        }
        ((GarnierFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) ((GarnierMarker) component)).singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void ensureComponentManager() {
        // isDirectBoot is computed only together with the first componentManager and is not
        // refreshed later.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new l(context, this);
            this.isDirectBoot = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new l(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentManager is still null, so the check passes. The message
        // names the case of attaching again with a different context.
        com.google.android.gms.dynamite.f.I(this.componentManager == null || i.b(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
