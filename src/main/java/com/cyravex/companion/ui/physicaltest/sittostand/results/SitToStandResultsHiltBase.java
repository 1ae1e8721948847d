/*
 * Hilt plumbing for the results fragment: it lazily creates a FragmentComponentManager, hands out
 * a wrapped Context and LayoutInflater built from the fragment, and injects analytics and
 * navigator into the concrete SitToStandResultsFragment. Both onAttach overloads call
 * initComponentManager before inject, and the injected flag makes injection happen at most once
 * per instance. The cast inside inject means any subclass other than SitToStandResultsFragment
 * fails with ClassCastException there.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.app.SingletonComponentImpl;
import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.Navigator;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class SitToStandResultsHiltBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Read outside the lock in generatedComponent, so volatile is what makes a manager created on
     * one thread visible to the others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the base context has become null.
     */
    public boolean hiltContextReady;
    public boolean injected = false;

    public android.content.ContextWrapper fragmentComponentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test skips locking once a manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();

    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and the flag is still false, so null is returned
        // instead of building a wrapper around a missing context.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initComponentManager();
        return this.fragmentComponentManager;

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper; later attaches reuse it, which is why
        // onAttach(Activity) verifies that the activity has not changed.
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();
            this.fragmentComponentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }

        // The flag is set before the component lookup, so even if that lookup throws, later
        // attaches do not try to inject again.
        this.injected = true;
        SitToStandResultsComponent component = (SitToStandResultsComponent) this.generatedComponent();
        SitToStandResultsFragment fragment = (SitToStandResultsFragment) this;
        SingletonComponentImpl singletonComponentImpl = ((FragmentComponentImpl) component).singletonComponentImpl;
        fragment.analytics = (Analytics) singletonComponentImpl.analyticsProvider.get();
        fragment.navigator = (Navigator) singletonComponentImpl.navigatorProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt context wrapper, so views inflated for this
        // fragment receive that wrapper as their context.
        return base.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.fragmentComponentManager;
        // Throws IllegalStateException when a wrapper already exists but belongs to a different
        // activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
