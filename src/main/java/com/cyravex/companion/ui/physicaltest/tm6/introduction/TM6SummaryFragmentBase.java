/*
 * Gives the summary fragment Hilt injection. It lazily creates a FragmentComponentManager, wraps
 * the context and layout inflater with the fragment's component, routes default view models
 * through Hilt's factory, and on attach assigns the analytics tracker into TM6SummaryFragment
 * once. Both onAttach overloads are final, so subclasses cannot change this order.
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

public abstract class TM6SummaryFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    /**
     * Read by getContext: when true, the wrapper is returned even after the host context is gone.
     */
    public boolean isHiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * Guards the one-time creation of componentHolder, which is volatile so the double-checked
     * read outside the lock sees a complete object.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.b
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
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
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        // Callers receive the wrapper, not the raw host context.
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The body runs once, and later calls leave the first wrapper and flag untouched.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectAnalyticsDependency() {
        if (!this.injected) {
            this.injected = true;
            // Casting before generatedComponent is called here means a wrong subclass fails with
            // ClassCastException before the lookup.
            TM6SummaryFragment summaryFragment = (TM6SummaryFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) ((TM6SummaryComponent) generatedComponent());
            // The tracker comes from the singleton component's analyticsProvider, reached through
            // FragmentComponentImpl.
            summaryFragment.analytics = (AnalyticsTracker) fragmentComponentImpl.singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The wrapper is created before injection, the same order as in the Activity overload.
        injectAnalyticsDependency();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped with the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Refuses to attach to a different activity once a wrapper exists, and checkState throws
        // IllegalStateException with that message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectAnalyticsDependency();
    }
}
