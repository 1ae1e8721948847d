/*
 * Base fragment that brings Hilt into the check-up screen: the component manager is created once
 * on demand, the fragment context and inflater are wrapped with Hilt context wrappers, and the
 * analytics field is injected one time when the fragment attaches. The Activity onAttach overload
 * rejects a reattach to a different activity before doing the same work.
 */
package com.cyravex.companion.ui.physicaltest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cyravex.app.FragmentCImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class PhysicalTestCheckUpHiltBase<T extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Read without the lock on the fast path, so volatile is needed for a manager created on
     * another thread to be seen fully built.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public android.content.ContextWrapper contextWrapperManager;

    public boolean contextReady;

    public boolean injected = false;


    @Override
    public final Object generatedComponent() {

        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under componentLock so that two threads racing past the first check
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final Context getContext() {

        // Before attach this yields null; when contextReady is true, the existing wrapper keeps
        // being returned instead.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapperManager;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public final void initContext() {

        // The wrapper is built on first use and reused afterwards.
        if (contextWrapperManager == null) {
            Context context = super.getContext();
            contextWrapperManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public final void injectFragment() {

        if (!injected) {
            injected = true;
            // The component must be both a PhysicalTestStateListener and a FragmentCImpl, and this
            // must be a PhysicalTestCheckUpFragment, or the casts throw ClassCastException.
            PhysicalTestStateListener component = (PhysicalTestStateListener) generatedComponent();

            PhysicalTestCheckUpFragment fragment = (PhysicalTestCheckUpFragment) this;

            // Only analytics is injected, taken from the singleton component's analyticsProvider.
            fragment.analytics = (AnalyticsTracker) ((FragmentCImpl) component).singletonCImpl.analyticsProvider.get();
        }
    }


    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        // The context wrapper is prepared first and injection follows, in the same order as the
        // Activity overload.
        initContext();
        injectFragment();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapperManager;
        // Fails with IllegalStateException when an existing wrapper belongs to another activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                      "onAttach called multiple times with different Context! " +
                      "Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
