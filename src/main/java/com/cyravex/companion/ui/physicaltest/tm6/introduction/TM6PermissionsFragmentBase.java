/*
 * Supplies Hilt injection to the permissions fragment. A FragmentComponentManager is created
 * lazily, the fragment's context and layout inflater are wrapped so lookups reach the fragment
 * component, and view models go through Hilt's factory. Each onAttach overload builds the context
 * wrapper and then injects the analytics tracker once into TM6PermissionsFragment, the subclass
 * this code casts itself to.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TM6PermissionsFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    /**
     * Set together with componentManager. When true, getContext keeps returning the wrapper even
     * after super.getContext() is null.
     */
    public boolean isHiltContext;
    /**
     * volatile so that the double-checked creation in generatedComponent never exposes a
     * half-built manager to another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Lets injection run once, although both onAttach overloads call injectAnalyticsDependency.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the flag false, this behaves like a plain fragment and returns
        // null.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt does not provide fall back to the superclass factory passed in
        // here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The wrapper and flag are set on the first call only and are never replaced afterwards.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectAnalyticsDependency() {
        if (!this.injected) {
            // Marked done before the component lookup, so later calls return immediately.
            this.injected = true;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) ((TM6PermissionsComponent) generatedComponent());
            // The cast throws ClassCastException unless this is a TM6PermissionsFragment.
            TM6PermissionsFragment permissionsFragment = (TM6PermissionsFragment) this;
            permissionsFragment.analytics = (AnalyticsTracker) fragmentComponentImpl.singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectAnalyticsDependency();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Once a wrapper exists, the activity passed in must be the one it wraps, otherwise
        // checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectAnalyticsDependency();
    }
}
