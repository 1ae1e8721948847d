/*
 * Hilt base fragment for the TM6 results screen. It builds a fragment component lazily and wraps
 * the fragment's context in it. From the singleton component it fills the analytics and
 * featureBottomNavRouteContract fields of TM6ResultsFragment. Either onAttach overload sets up the
 * wrapped context and then injects, and the injected flag turns the second call into a no-op. The
 * Activity overload rejects reattachment to a different activity.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.DeepLinkRoute;
import com.cyravex.core_ui.ViewBindingFragment;

import android.content.ContextWrapper;

public abstract class TM6ResultsHiltFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    /**
     * Declared volatile so that the unlocked null check in generatedComponent sees a manager
     * published under componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextCreated;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, so concurrent
        // first calls still create exactly one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless an earlier
        // initComponentContext set contextCreated.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextCreated comes from Hilt's FragmentGetContextFix flag, and getContext reads it
            // when the base context is gone.
            this.contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            TM6ResultsFragmentComponent component = (TM6ResultsFragmentComponent) generatedComponent();
            // This cast means only TM6ResultsFragment can extend this class; any other subclass
            // throws ClassCastException on attach.
            TM6ResultsFragment fragment = (TM6ResultsFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) component).singletonComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
            fragment.featureBottomNavRouteContract = (DeepLinkRoute) appComponent.routeChecker.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt wrapper so that views inflated by this fragment see
        // the fragment component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = true;
        // The check passes when no wrapper exists yet, or when the wrapper's activity is the one
        // now attaching.
        if (!(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
