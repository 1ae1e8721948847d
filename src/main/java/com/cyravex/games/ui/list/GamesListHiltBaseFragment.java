/*
 * Hilt base for GamesListFragment2. It uses the same lazy component and context wrapping as
 * GamesListHiltBase but injects only the analytics tracker. The component is reached through
 * GamesListEntryPoint. Both onAttach overloads prepare the wrapper before the one-time injection.
 */
package com.cyravex.games.ui.list;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GamesListHiltBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.b {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextWrapped;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field and the second check under componentLock make sure only one
        // FragmentComponentManager is created, even when the first calls happen at the same time.
        if (generatedComponentManager == null)
            synchronized (componentLock) {
                if (generatedComponentManager == null)
                    generatedComponentManager = new FragmentComponentManager(this);
            }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless a context was already wrapped; after that, callers
        // get the wrapper, not the raw context.
        if (super.getContext() == null && !contextWrapped)
            return null;
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The body runs only on the first call, so the wrapper and contextWrapped reflect the
        // first attach context.
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextWrapped = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the lookup, so injection is tried at most once, even if the
        // lookup throws.
        if (!injected) {
            injected = true;
            GamesListEntryPoint entryPoint = (GamesListEntryPoint) generatedComponent();
            ((GamesListFragment2) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) entryPoint).appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh FragmentContextWrapper around the parent inflater, so views
        // inflated here get the wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // The condition is false only when a wrapper exists and resolves to an activity other than
        // the one now attaching.
        com.google.android.gms.dynamite.f.I(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
        ensureComponentManager();
        inject();
    }
}
