package com.cyravex.up.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.config.Configuration2;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.BaseDialogFragment2;

/**
 * Base for UpPresentationDialogFragment that creates its component lazily and injects analytics
 * and config once per instance.
 */
public abstract class HiltViewBindingDialogFragment<T extends ViewBinding> extends BaseDialogFragment2<T> implements dagger.hilt.internal.b {
    
    public boolean dependenciesInjected;
    
    public volatile dagger.hilt.android.internal.managers.i componentManager;
    
    public final java.lang.Object componentLock = new java.lang.Object();
    
    public HiltViewBindingDialogFragment() {
        super();
        dependenciesInjected = false;
    }
    
    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // Double-checked locking: volatile makes a fully built manager visible to other threads,
        // and the lock ensures only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.l(super.getContext(), this);
            componentContextReady = com.bumptech.glide.d.f0(super.getContext());
        }
    }
    
    @java.lang.Override
    public final android.content.Context getContext() {
        // Null is returned only when there is no host context and componentContextReady was never
        // set; otherwise the component context is built on first use.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }
    
    @java.lang.Override
    public final m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }
    
    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        // The component context is set up before injection in both onAttach overloads.
        initComponentContext();
        injectPresentationDependencies();
    }
    
    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l componentContext = this.componentContext;
        // The first attach always passes because componentContext is still null; a later attach to
        // a different activity fails here.
        com.google.android.gms.dynamite.f.I(componentContext == null || dagger.hilt.android.internal.managers.i.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectPresentationDependencies();
    }
    
    @java.lang.Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned, so the host's own inflater is left unchanged.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(layoutInflater, this));
    }
    
    public final void injectPresentationDependencies() {
        // Both onAttach overloads call this; the flag keeps injection to once. The casts mean any
        // other subclass or component type throws ClassCastException.
        if (!dependenciesInjected) {
            dependenciesInjected = true;
            UpPresentationDialogFragmentComponent component = (UpPresentationDialogFragmentComponent) generatedComponent();
            UpPresentationDialogFragment fragment = (UpPresentationDialogFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
            fragment.config = (Configuration2) appComponent.configProvider.get();
        }
    }
    
    public dagger.hilt.android.internal.managers.l componentContext;
    
    public boolean componentContextReady;
}
