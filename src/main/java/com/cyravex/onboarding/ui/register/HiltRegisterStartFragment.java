package com.cyravex.onboarding.ui.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

/**
 * Base for RegisterStartFragment that builds the component and context wrapper and fills the
 * analytics field when attached. injectAnalytics casts this to RegisterStartFragment, so any other
 * subclass fails at attach.
 */
public abstract class HiltRegisterStartFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    /**
     * Double-checked locking. componentManager is volatile so other threads see a fully built
     * manager, and the lock keeps it built only once.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public android.content.ContextWrapper componentContext;

    /**
     * Returns null only when there is no host context and isHiltContext is unset. Otherwise it
     * returns the wrapper, building it on first use.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.createComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // On the first attach there is no wrapper yet, so the check passes. A later attach is
        // compared against this activity, as the message states.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentManager();
        this.injectAnalytics();
    }

    /**
     * Runs once per instance because componentContext is never cleared here. The wrapper keeps the
     * first host context for the fragment's lifetime.
     */
    public final void createComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag stops the two onAttach overloads from injecting twice. It is set before
     * the lookup, so a failed cast is never retried.
     */
    public final void injectAnalytics() {
        if (!this.injected) {
            this.injected = true;
            RegisterStartFragmentComponent component = (RegisterStartFragmentComponent) generatedComponent();
            RegisterStartFragment fragment = (RegisterStartFragment) this;
            fragment.analytics = (AnalyticsTracker) ((FragmentComponentImpl) component).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.createComponentManager();
        this.injectAnalytics();
    }

    /**
     * Each inflater is cloned onto a new wrapper built from the inflater and this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
