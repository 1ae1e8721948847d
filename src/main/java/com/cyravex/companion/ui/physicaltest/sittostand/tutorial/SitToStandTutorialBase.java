/*
 * Adds Hilt component access, a wrapped context and one-time analytics injection to the
 * physical-test tutorial base fragment for the sit-to-stand tutorial. generatedComponent builds
 * its FragmentComponentManager on first use under a lock. Each onAttach overload first creates the
 * context wrapper and then injects, and getContext and the layout inflater both expose that
 * wrapper. The injected flag keeps the tracker assignment to one run per instance.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.companion.ui.physicaltest.PhysicalTestTutorialBaseFragment;
import com.cyravex.core_common.utils.AnalyticsTracker;

import android.content.ContextWrapper;

public abstract class SitToStandTutorialBase extends PhysicalTestTutorialBaseFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile, because generatedComponent reads it once without holding componentLock and only
     * takes the lock when it sees null.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public android.content.ContextWrapper contextWrapper;

    /**
     * When true, getContext still returns the wrapper after the fragment's own context has gone
     * null.
     */
    public boolean contextInjected;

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
        // With no host context and the flag false, callers get null; otherwise they always get the
        // wrapper, never the raw context.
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
        // Rejects a second attach whose activity differs from the one behind the stored wrapper; a
        // first attach has no wrapper, so it passes.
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
        // Views inflated through the returned inflater are created against a wrapper built from
        // the inflater and this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, at the moment the wrapper is first built.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the analytics tracker only once per instance.
    public final void injectFragment() {
        if (!injected) {
            // Set first, so a call from the other onAttach overload skips the component lookup.
            injected = true;
            SitToStandTutorialComponent component = (SitToStandTutorialComponent) generatedComponent();
            // Succeeds only when this is a SitToStandTutorialFragment; any other subclass throws
            // ClassCastException here.
            SitToStandTutorialFragment unsafeFragment = (SitToStandTutorialFragment) this;
            FragmentComponentImpl impl = (FragmentComponentImpl) component;
            unsafeFragment.analytics =
                    (AnalyticsTracker)
                            impl.singletonComponent.analyticsProvider.get();
        }
    }
}
