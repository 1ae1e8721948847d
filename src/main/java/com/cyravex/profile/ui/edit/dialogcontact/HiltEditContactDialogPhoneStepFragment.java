/*
 * Connects the phone step fragment to Hilt, sitting on top of ViewBindingDialogFragment rather
 * than directly on EditContactDialogBaseFragment. Attaching wraps the context in
 * initComponentContext, then injectMembers fetches the lazily created fragment component and
 * injects the concrete EditContactDialogPhoneStepFragment once. getContext, the layout inflater
 * and the default view-model factory are routed through Hilt, so inflated views and view models
 * see the fragment component.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;


public abstract class HiltEditContactDialogPhoneStepFragment<T extends ViewBinding> extends
        ViewBindingDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object componentManagerLock = new Object();
    /**
     * Read without the lock in generatedComponent; volatile makes that first unlocked check see a
     * fully published manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Until initComponentContext has run, disableGetContextFix is false and a missing super
        // context gives null. After the flag is read as true, the wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Runs its body once, on whichever comes first, onAttach or getContext with a live
        // context.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextComponent = componentContext;
        // checkState throws with the message below when a stored wrapper belongs to an activity
        // other than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextComponent == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextComponent) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectMembers() {
        // Prevents double injection, since either onAttach overload, or both, may reach this.
        if (!injected) {
            injected = true;
            // Both casts must hold: the component implements the phone step injector, and this is
            // an EditContactDialogPhoneStepFragment.
            EditContactDialogPhoneStepFragmentInjector injector = (EditContactDialogPhoneStepFragmentInjector) generatedComponent();
            EditContactDialogPhoneStepFragment fragment = (EditContactDialogPhoneStepFragment) this;
            injector.injectEditContactDialogPhoneStepFragment(fragment);
        }
    }
}
