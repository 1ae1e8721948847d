/*
 * Connects the start step fragment to Hilt. The first attach runs initComponentContext and then
 * injectMembers, which obtains the fragment component via generatedComponent and injects the
 * concrete EditContactDialogStartFragment once. getContext, onGetLayoutInflater and the default
 * view-model factory are all Hilt-aware, so the view model the start step loads through comes from
 * Hilt's factory.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;


public abstract class HiltEditContactDialogStartFragment<T extends ViewBinding> extends
        EditContactDialogBaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object componentManagerLock = new Object();
    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each building a manager.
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
        // Returns null for a detached fragment while disableGetContextFix is false; otherwise it
        // makes sure the wrapper exists and returns it.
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
        // The flag is read from the same super context the wrapper is built on, and only on this
        // first call.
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
        // Passes when no wrapper exists yet or when the wrapper's activity is the one attaching;
        // anything else fails.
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
        // Guarded by the injected flag so the injector runs once per fragment instance.
        if (!injected) {
            injected = true;
            // ClassCastException follows if the component lacks the start injector or this is not
            // an EditContactDialogStartFragment.
            EditContactDialogStartFragmentInjector injector = (EditContactDialogStartFragmentInjector) generatedComponent();
            EditContactDialogStartFragment fragment = (EditContactDialogStartFragment) this;
            injector.injectEditContactDialogStartFragment(fragment);
        }
    }
}
