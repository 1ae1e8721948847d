/*
 * Hilt base for GamesListFragment. It lazily creates one FragmentComponentManager and wraps the
 * fragment's context and layout inflater in FragmentContextWrapper. It then injects analytics,
 * navigation and network config from the app component. Both onAttach overloads call
 * ensureComponentManager before inject, so the wrapper exists before injection. The injected flag
 * limits injection to the first attach.
 */
package com.cyravex.games.ui.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.NavigationEvent;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GamesListHiltBase<T extends ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.b {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextWrapped;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked read see a finished
        // manager, and the second check inside componentLock stops two threads from each creating
        // one.
        if (generatedComponentManager == null)
            synchronized (componentLock) {
                if (generatedComponentManager == null)
                    generatedComponentManager = new FragmentComponentManager(this);
            }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no context and none was wrapped; otherwise it
        // returns the wrapper, not the raw context.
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
        // The wrapper is built once and kept. Later calls, including repeated attaches, reuse the
        // first wrapper and leave contextWrapped as it was first computed.
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextWrapped = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // These casts assume this is a GamesListFragment whose component is a
            // FragmentComponentImpl; any other subclass throws ClassCastException.
            GamesListInjector injector = (GamesListInjector) generatedComponent();
            GamesListFragment fragment = (GamesListFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.navigation = (NavigationEvent) appComponent.navigationProvider.get();
            fragment.networkConfig = (NetworkConfig) appComponent.networkConfigProvider.get();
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
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // The condition is false only when a wrapper already exists and resolves to an activity
        // other than the one now attaching.
        com.google.android.gms.dynamite.f.I(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
        ensureComponentManager();
        inject();
    }
}
