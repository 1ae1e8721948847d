package com.cyravex.onboarding.ui.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.NavigationAction;
import com.cyravex.core_ui.ViewBindingFragment;

import androidx.viewbinding.ViewBinding;

/**
 * Hilt base for RegisterLegalFragment. It builds the component lazily and injects both analytics
 * and navigator on first attach. injectFragment casts this to RegisterLegalFragment, so only that
 * class may extend it.
 */
public abstract class RegisterLegalHiltBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    public boolean injected;
    public android.content.ContextWrapper componentManager;
    public final Object componentLock;
    public boolean hasContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public RegisterLegalHiltBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets a non-null read skip the lock, and the
        // lock stops two threads from each building a manager.
        if (this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                };
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final android.content.Context getContext() {
        android.content.Context context = super.getContext();
        // Returns null only while there is no base context and hasContext is still false.
        // Otherwise the stored component context is returned.
        if (context == null && !this.hasContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override  // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if(this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once, because both onAttach overloads call it and the flag blocks repeats. Both fields
     * come from the same singleton component.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            RegisterFragmentComponent component = (RegisterFragmentComponent)this.generatedComponent();
            RegisterLegalFragment legalFragment = (RegisterLegalFragment)this;
            legalFragment.analytics = ((AnalyticsTracker)((FragmentComponentImpl)component).singletonComponent.commonUtils.get());
            legalFragment.navigator = ((NavigationAction)((FragmentComponentImpl)component).singletonComponent.routeFinder.get());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context built from this fragment and the inflater.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        android.content.ContextWrapper manager = this.componentManager;
        // The first attach always passes. A later attach passes only when the manager's activity
        // is the one passed in.
        if(manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectFragment();
    }
}
