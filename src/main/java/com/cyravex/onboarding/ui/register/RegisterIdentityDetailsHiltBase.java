package com.cyravex.onboarding.ui.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import androidx.viewbinding.ViewBinding;

/**
 * Hilt base for RegisterIdentityDetailsFragment. It builds the component lazily and sets analytics
 * on first attach. injectFragment casts this to RegisterIdentityDetailsFragment, so only that
 * class may extend it.
 */
public abstract class RegisterIdentityDetailsHiltBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    public boolean injected;
    public android.content.ContextWrapper componentManager;
    public final Object componentLock;
    public boolean hasContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public RegisterIdentityDetailsHiltBase() {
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
        // Returns null only while there is no base context and hasContext is still false. After
        // that the stored component context is returned, even when the base context has gone.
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
     * Both onAttach overloads call this, and the injected flag makes injection happen once.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            RegisterCodeFragmentComponent component = (RegisterCodeFragmentComponent) this.generatedComponent();
            ((RegisterIdentityDetailsFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) component).singletonComponent.commonUtils.get();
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
        // Every inflater is cloned with a fresh context built from it and this fragment, so
        // inflated views do not get the plain activity context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper manager = this.componentManager;
        // True on first attach, when there is no manager yet. False when the existing manager was
        // built for a different activity.
        boolean sameActivity = manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectFragment();
    }
}
