/*
 * Wires Hilt dependency injection into a view-binding fragment. On attach it wraps the host
 * context in a component context, creates a FragmentComponentManager on first use and copies the
 * AnalyticsTracker from the singleton component into the fragment. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups see the component. The
 * default ViewModel factory is routed through Hilt. initializeComponentContext must run before
 * getContext can return a wrapper.
 */
package com.cyravex.companion.ui.results;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CompanionResultsBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    /**
     * Marked volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Guards injectAnalytics, which both onAttach overloads call, so that analytics is assigned
     * only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context yet, this returns null rather than a wrapper, unless
        // disableGetContextFix has been set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper, because both are computed only while
            // componentContext is still null.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectAnalytics() {
        if (!this.injected) {
            this.injected = true;
            // The casts assume three things: the generated component implements
            // CompanionResultsComponent, it is a FragmentComponentImpl, and this object is a
            // CompanionResultsFragment.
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
        // Cloning the inflater into the component wrapper makes inflated views see the same
        // context that getContext returns.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // A repeated attach must reach the same activity the cached wrapper was built on. A
        // different activity fails the state check, because componentContext would still point at
        // the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectAnalytics();
    }
}
