package com.cyravex.privacyconditions.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.NavigationAction;
import com.cyravex.core_ui.ViewBindingFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract public class BaseHiltFragment<T extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean contextReady;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final Object generatedComponent() {
        // The field is volatile, so the unlocked first check sees a fully built manager. The
        // second check under the lock lets only one instance be created.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless contextReady was set. After that, the component
        // manager stands in for the base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // The manager is created once, and later calls keep the first one.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this method. The flag makes injection happen only once.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // This cast assumes PrivacyConditionsFragment is the only subclass. Any other subclass
            // throws ClassCastException here.
            PrivacyConditionsFragment fragment = (PrivacyConditionsFragment) this;
            AppComponent parentComponent = ((FragmentComponentImpl)((PrivacyConditionsComponent)component)).singletonComponent;
            fragment.analytics = (AnalyticsTracker) parentComponent.commonUtils.get();
            fragment.featureWebViewRouteContract = (NavigationAction) parentComponent.routeFinder.get();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by the cloned inflater get the wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentManager;
        // The first attach passes because componentManager is still null. A later attach to a
        // different activity fails this check.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
