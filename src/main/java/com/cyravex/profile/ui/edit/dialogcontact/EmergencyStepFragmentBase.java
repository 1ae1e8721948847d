/*
 * Hilt wiring for EditContactDialogEmergencyContactStepFragment. generatedComponent builds the
 * fragment component once, initContext caches a context wrapper that getContext returns and
 * inflation uses, and injectAnalytics runs member injection through EmergencyStepComponent. Each
 * onAttach overload calls initContext before injectAnalytics.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;


public abstract class EmergencyStepFragmentBase<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextAttached;
    /**
     * Volatile so that the unsynchronised first read in generatedComponent sees either null or a
     * fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectAnalytics; it turns true before the inject call, so injection happens at most
     * once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and contextAttached is false, so null
        // comes back instead of a wrapper around null.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextAttached takes the flag's result once, when the wrapper is made; later calls
            // leave both fields as they are.
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectAnalytics();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectAnalytics() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // EmergencyStepComponent.
            EmergencyStepComponent emergencyStepComponent = (EmergencyStepComponent) generatedComponent();
            emergencyStepComponent.injectEditContactDialogEmergencyContactStepFragment((EditContactDialogEmergencyContactStepFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops reuse across activities: a cached wrapper whose activity differs from the new one
        // fails the check with its message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectAnalytics();
    }
}
