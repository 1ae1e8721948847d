/*
 * Connects the intro step fragment to Hilt. On attach, initComponentContext builds a context
 * wrapper and injectMembers then fetches the fragment component through generatedComponent and
 * injects the concrete EditContactDialogIntroFragment at most once. getContext, the layout
 * inflater and the default view-model factory are all routed through Hilt. Views and view models
 * created by the fragment therefore see the component.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;


public abstract class HiltEditContactDialogIntroFragment<T extends ViewBinding> extends
        EditContactDialogBaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object componentManagerLock = new Object();
    /**
     * Together with componentManagerLock, volatile gives double-checked creation: the manager is
     * built at most once even if generatedComponent is called from several threads.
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
        // Before the first initComponentContext, disableGetContextFix is false, so a detached
        // fragment returns null here. Once the flag has been read as true, the wrapper is returned
        // even when super reports no context.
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
        // Only the first call builds the wrapper and reads the flag; later calls keep the wrapper
        // made on the first attach.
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
        // A second attach must come from the same activity as the stored wrapper, otherwise
        // checkState fails with the message below.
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
        // Both onAttach overloads call this, so the flag limits injection to one run.
        if (!injected) {
            injected = true;
            // The component must implement the intro injector and this must be an
            // EditContactDialogIntroFragment, or these casts throw ClassCastException.
            EditContactDialogIntroFragmentInjector injector = (EditContactDialogIntroFragmentInjector) generatedComponent();
            EditContactDialogIntroFragment fragment = (EditContactDialogIntroFragment) this;
            injector.injectEditContactDialogIntroFragment(fragment);
        }
    }
}
