/*
 * Connects the outro step fragment to Hilt. Each onAttach overload first runs initComponentContext
 * to wrap the host context, then injectMembers, which takes the lazily built fragment component
 * and injects the concrete EditContactDialogOutroFragment once. getContext, onGetLayoutInflater
 * and the default view-model factory all hand out Hilt-aware objects, so inflation and view models
 * use the fragment component.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;


public abstract class HiltEditContactDialogOutroFragment<T extends ViewBinding> extends
        EditContactDialogBaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object componentManagerLock = new Object();
    /**
     * Declared volatile and guarded by componentManagerLock, so a manager written by one thread is
     * seen by others and is created at most once.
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
        // With disableGetContextFix still false, a detached fragment yields null rather than a
        // stale wrapper; only a true flag returns the wrapper after detach.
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
        // The wrapper and the flag are computed together on the first call only, from the context
        // super reports at that time.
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
        // Guards against one fragment being attached to two different activities; a matching
        // activity, or no wrapper yet, passes.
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
        // The flag is set before injection, so repeated attach calls never inject a second time.
        if (!injected) {
            injected = true;
            // Casting requires the component to implement the outro injector and this to be an
            // EditContactDialogOutroFragment; otherwise ClassCastException.
            EditContactDialogOutroFragmentInjector injector = (EditContactDialogOutroFragmentInjector) generatedComponent();
            EditContactDialogOutroFragment fragment = (EditContactDialogOutroFragment) this;
            injector.injectEditContactDialogOutroFragment(fragment);
        }
    }
}
