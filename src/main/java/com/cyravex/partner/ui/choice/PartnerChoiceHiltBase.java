/*
 * Adds Hilt injection to the partner choice dialog on top of BaseDialogFragment2. On attach it
 * wraps the host context in a Hilt context wrapper, checks that the fragment was not reattached to
 * another activity, and injects once through a component that is created lazily under a lock.
 * getContext, the layout inflater and the view model factory all go through that wrapper or
 * component.
 */
package com.cyravex.partner.ui.choice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.BaseDialogFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class PartnerChoiceHiltBase<T extends ViewBinding> extends BaseDialogFragment2<T> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager; it is volatile so that the double-checked locking
     * there publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so that injection runs only once, even when both onAttach overloads
     * run for the same attach.
     */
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
            // This should run only after attach, because it wraps the host context returned by
            // super.getContext().
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so that view models fetched through
        // this fragment can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must point at this same activity. A different
        // activity means the fragment was kept across hosts, and checkState then throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injector call casts this to PartnerChoiceDialogFragment, so only that class may
        // extend this base.
        if (!this.injected) {
            this.injected = true;
            // The dialog has no injected fields; its view model comes from the Hilt factory.
            ((PartnerChoiceDialogFragment_GeneratedInjector) generatedComponent()).injectPartnerChoiceDialogFragment((PartnerChoiceDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The dialog has no injected fields; its view model comes from the Hilt factory.
            ((PartnerChoiceDialogFragment_GeneratedInjector) generatedComponent()).injectPartnerChoiceDialogFragment((PartnerChoiceDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so null is
        // returned instead of a wrapper built around nothing.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
