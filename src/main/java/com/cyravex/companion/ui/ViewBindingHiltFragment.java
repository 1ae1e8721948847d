/*
 * Base dialog fragment that sets up Hilt injection for CompanionCEMarkFragment. On attach it
 * builds a context wrapper tied to the fragment and checks that a re-attach uses the same
 * activity. It then injects the fragment once through the generated component, which is created
 * lazily under a lock. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, and
 * Hilt's fragment factory wraps the view model factory. Because onAttach casts this to
 * CompanionCEMarkFragment, only that subclass can be attached.
 */
package com.cyravex.companion.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.BaseDialogFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class ViewBindingHiltFragment<T extends ViewBinding> extends BaseDialogFragment2<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean contextInitialized;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerImpl;
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Builds the wrapper only on the first call that finds it null. It records the
     * FragmentGetContextFix flag from the same base context so getContext can keep returning the
     * wrapper later.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentManager;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one given now, or checkState throws; a fragment re-attached to a new activity fails
        // here.
        boolean sameActivity = wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag lets only the first run of either onAttach overload inject, and later
        // attaches skip it.
        if (!this.injected) {
            this.injected = true;
            CompanionCEMarkFragment_GeneratedInjector companionMarker = (CompanionCEMarkFragment_GeneratedInjector) generatedComponent();
            CompanionCEMarkFragment dialogFragment = (CompanionCEMarkFragment) this;
            companionMarker.injectCompanionCEMarkFragment(dialogFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper while the base context exists, or after detach when the fix flag was
        // set at creation; otherwise it returns null.
        if (super.getContext() != null || this.contextInitialized) {
            initComponentManager();
            return this.componentManager;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.b
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManagerImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerImpl == null) {
                    this.componentManagerImpl = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerImpl.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CompanionCEMarkFragment_GeneratedInjector companionMarker = (CompanionCEMarkFragment_GeneratedInjector) generatedComponent();
        CompanionCEMarkFragment dialogFragment = (CompanionCEMarkFragment) this;
        companionMarker.injectCompanionCEMarkFragment(dialogFragment);
    }
}
