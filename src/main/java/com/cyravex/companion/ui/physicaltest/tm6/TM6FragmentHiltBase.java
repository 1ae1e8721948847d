/*
 * Gives the TM6 test fragment a view-binding base with Hilt component access, a wrapped context
 * and a one-time analytics injection. generatedComponent builds its FragmentComponentManager on
 * first use under componentLock. Both onAttach overloads create the wrapper and then call
 * injectFragment, which assigns the tracker once per instance. getContext and the inflater from
 * onGetLayoutInflater both hand out that wrapper.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

public abstract class TM6FragmentHiltBase<T extends androidx.viewbinding.ViewBinding>
        extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built lazily by ensureContextWrapper and kept for the life of the instance.
     */
    public android.content.ContextWrapper contextWrapper;

    public boolean contextInjected;

    /**
     * volatile because generatedComponent reads it outside componentLock before it decides whether
     * to lock.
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
        // Returns null only when there is no host context and the flag is false.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because the wrapper is still null; a later attach with a different
        // activity fails with the retained-fragment message.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated through the returned inflater receive the Hilt wrapper as their
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, when the wrapper is first created.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the analytics tracker only once per instance.
    public final void injectFragment() {
        if (!injected) {
            // Set before the component lookup, so the other onAttach overload finds it set and
            // skips injection.
            injected = true;
            TM6Callback component = (TM6Callback) generatedComponent();
            // Only a TM6Fragment passes this cast; any other subclass throws ClassCastException.
            TM6Fragment unsafeFragment = (TM6Fragment) this;
            FragmentComponentImpl impl = (FragmentComponentImpl) component;
            unsafeFragment.analytics =
                    (AnalyticsTracker)
                            impl.singletonComponent.analyticsProvider.get();
        }
    }
}
