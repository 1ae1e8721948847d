package com.cyravex.companion.ui.results;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.l;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for result fragments that builds its own component and wraps its context. injectAnalytics
 * assumes the concrete class is CompanionResultsFragment.
 */
public abstract class CompanionResultsBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements GeneratedComponentManager {
    public l componentContext;
    public volatile dagger.hilt.android.internal.managers.i componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile, so a thread that skips the lock still
        // sees a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach the base context is null, and null is returned unless disableGetContextFix
        // was set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once; later calls and a second attach reuse it.
        if (this.componentContext == null) {
            this.componentContext = new l(super.getContext(), this);
            this.disableGetContextFix = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public void injectAnalytics() {
        // Both onAttach overloads call this method, and the flag limits injection to a single run.
        if (!this.injected) {
            this.injected = true;
            // The cast fails for any subclass other than CompanionResultsFragment.
            CompanionResultsComponent component = (CompanionResultsComponent) generatedComponent();
            ((CompanionResultsFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) component).singletonComponent.analyticsProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectAnalytics();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new l(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        l contextWrapper = this.componentContext;
        // A wrapper from an earlier attach is compared with the new activity here, because
        // initializeComponentContext below will not rebuild it.
        com.google.android.gms.dynamite.f.I(contextWrapper == null || dagger.hilt.android.internal.managers.i.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectAnalytics();
    }
}
