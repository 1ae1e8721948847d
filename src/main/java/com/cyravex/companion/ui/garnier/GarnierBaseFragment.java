/*
 * Sets up Hilt injection for a fragment that shows a view binding. Both onAttach overloads wrap
 * the host context in a Hilt fragment context and then inject an AnalyticsTracker into the
 * GarnierFragment subclass. getContext, the layout inflater and the default ViewModel factory all
 * go through Hilt's wrappers, so views and view models created by the fragment get their
 * dependencies from its component. The component manager is created lazily on first use, and
 * injectIfNeeded does nothing after its first call.
 */
package com.cyravex.companion.ui.garnier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class GarnierBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Hilt context wrapper around the host context; stays null until ensureComponentManager runs,
     * normally from onAttach.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Holds the result of FragmentGetContextFixDisabled for the attach context; when it is set,
     * getContext still returns the wrapper after the fragment loses its context.
     */
    public boolean isDirectBoot;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the cheap check skips the lock once a manager exists, and the
        // recheck inside componentLock keeps two racing threads from creating two managers.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the fragment has no context, unless isDirectBoot is set; otherwise the
        // Hilt wrapper is returned, and it is built here if onAttach has not built it yet.
        if (super.getContext() == null && !this.isDirectBoot) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt-annotated view models are built from this
        // fragment's component and other view models fall back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs the field injection only once per instance, because injected is set before the
     * component is fetched. The body casts this to GarnierFragment and the component to
     * GarnierMarker and FragmentComponentImpl, so any other subclass or component type fails with
     * ClassCastException.
     */
    public final void injectIfNeeded() {
        Object component;
        if (!this.injected) {
            this.injected = true;
            component = generatedComponent();
        } else {
            return;
        }
        ((GarnierFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) ((GarnierMarker) component)).singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so the fragment's context is ready by the time
        // its dependencies are fetched.
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void ensureComponentManager() {
        // The wrapper is created once and then reused across later attaches; onAttach(Activity)
        // checks that any later attach comes from the same activity.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.isDirectBoot = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the Hilt wrapper so that views inflated by this fragment see
        // the wrapped context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this same activity; attaching to a
        // different activity fails the state check with the message shown.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
