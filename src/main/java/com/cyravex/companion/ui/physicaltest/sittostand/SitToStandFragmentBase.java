/*
 * Gives the sit-to-stand fragment its Hilt setup. The component manager is created on first
 * request, and the host context and layout inflater are wrapped so they carry the fragment's
 * component. Hilt's factory wraps the default view model factory. Each onAttach overload builds
 * the context wrapper before injecting the analytics tracker, which happens once per instance.
 * Injection casts the component to SitToStandMarker and FragmentComponentImpl, and this to
 * SitToStandFragment, so any other subclass fails with ClassCastException.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

public abstract class SitToStandFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean componentManagerReady;
    /**
     * Read without the lock in generatedComponent, so it is volatile to publish the fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;

    public SitToStandFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking once the manager exists, and the inner one, under
        // componentLock, keeps two threads from both creating it.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A missing host context gives null only while componentManagerReady is false. When it is
        // true, the cached wrapper is still returned after detach.
        if (super.getContext() == null && !componentManagerReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelProvider.Factory wrappedFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
        return wrappedFactory;
    }

    public final void ensureComponentManager() {
        // Later calls reuse this wrapper even if the host context changes, and onAttach(Activity)
        // checks for that case before calling here.
        if (this.componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            componentManagerReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectAnalytics() {
        // Setting the flag first means a second onAttach call skips the lookup.
        if (!injected) {
            injected = true;
            SitToStandMarker marker = (SitToStandMarker)this.generatedComponent();
            SitToStandFragment sitToStandFragment = (SitToStandFragment)this;
            sitToStandFragment.analytics = (AnalyticsTracker)((FragmentComponentImpl)marker)
                    .singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectAnalytics();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater contextAwareInflater = originalInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(originalInflater, this));
        return contextAwareInflater;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists yet or when the wrapper belongs to this same activity.
        // Reattaching to another activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectAnalytics();
    }
}
