/*
 * Adds Hilt injection to the partner presentation fragment on top of ViewBindingFragment. Each
 * onAttach overload wraps the host context once, and injectFields then runs the generated injector
 * a single time. The Activity overload first checks that any earlier wrapper belongs to the same
 * activity. getContext, inflation and the view model factory go through the wrapper or the lazily
 * made component.
 */
package com.cyravex.partner.ui.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class PartnerPresentationHiltBase<T extends ViewBinding> extends ViewBindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Made lazily in componentManager under componentLock; it is volatile so the double-checked
     * read sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public ContextWrapper componentManager;
    /**
     * Read by getContext, and set only when initComponentManager first runs.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that view models fetched here can get injected
        // constructor arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // If a wrapper from a previous attach is tied to another activity, the fragment was
        // retained across hosts, and checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFields();
    }

    @Override
    public final Context getContext() {
        // Until initComponentManager runs, the flag is false, so an unattached fragment gets null
        // here instead of a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void injectFields() {
        // The guard makes the injector run once even if both attach overloads fire. The cast means
        // only PartnerPresentationFragment may extend this class.
        if (!this.injected) {
            this.injected = true;
            // analytics and networkManager come from the singleton component.
            ((PartnerPresentationFragment_GeneratedInjector) generatedComponent()).injectPartnerPresentationFragment((PartnerPresentationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context carries this fragment's component, which lets Hilt reach
        // views inflated with it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
