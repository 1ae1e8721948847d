/*
 * Adds Hilt injection to a view-binding fragment. On attach it wraps the host context, lazily
 * builds a single FragmentComponentManager and injects the analytics tracker once. The wrapped
 * context is also returned by getContext and used to clone the layout inflater. ViewModels come
 * from Hilt's fragment factory layered over the default one. Both onAttach overloads call
 * initComponentContext before injectFragment.
 */
package com.cyravex.companion.ui.physicaltest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

public abstract class HiltBindingFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean hasValidContext;
    /**
     * Together with componentLock, volatile gives double-checked lazy creation, so the manager is
     * built at most once even if several threads ask for it first.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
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

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no base context and hasValidContext is still
        // false; otherwise the Hilt wrapper is built on demand and returned.
        if (super.getContext() == null && !hasValidContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // hasValidContext takes the value of the fix-disabled flag; when it is true,
            // getContext keeps returning the wrapper even after super.getContext() becomes null.
            hasValidContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The injected flag makes injection run only once, even though both onAttach overloads
        // call this method.
        if (!injected) {
            injected = true;
            // The cast below requires this instance to be a PhysicalTestIntroductionFragment; the
            // tracker is read from the singleton component's analytics provider.
            PhysicalTestMarker component = (PhysicalTestMarker) generatedComponent();
            ((PhysicalTestIntroductionFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) component).singletonComponent.analyticsProvider
                    .get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, so a fragment reattached
        // to a new activity cannot keep a context bound to the old one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null ||
                        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
