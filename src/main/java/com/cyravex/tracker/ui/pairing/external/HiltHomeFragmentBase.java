/*
 * Serves as the Hilt base for ExternalTrackerIndirectHomeFragment. It creates its
 * FragmentComponentManager lazily under a lock, hands out a wrapped context and inflater, and on
 * the first attach sets the subclass's analytics from the singleton component's analyticsProvider.
 * ensureHiltContext must run before injectAnalytics, and each onAttach overload calls them in that
 * order.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

public abstract class HiltHomeFragmentBase<T extends ViewBinding>
        extends ViewBindingFragment<T> implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentContext;
    public boolean contextReady;
    /**
     * Written only inside the lock and read without it, which is why the field is volatile.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager
            componentManager;
    public final Object componentLock = new Object();
    public boolean analyticsInjected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    // Reached by at most one thread, because the null check is repeated inside the
                    // lock.
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureHiltContext() {
        // Guarded by the null check, so later calls keep the first wrapper even after the parent's
        // context changes.
        if (this.componentContext == null) {
            android.content.Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.l(context, this);
            this.contextReady = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void injectAnalytics() {
        if (!this.analyticsInjected) {
            this.analyticsInjected = true;
            // The generated component must implement ExternalTrackerIndirectNavigationMarker and
            // be a FragmentComponentImpl, and this must be an ExternalTrackerIndirectHomeFragment;
            // any other type throws ClassCastException.
            ExternalTrackerIndirectNavigationMarker component = (ExternalTrackerIndirectNavigationMarker) this.generatedComponent();
            ExternalTrackerIndirectHomeFragment fragment = (ExternalTrackerIndirectHomeFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.analytics = (AnalyticsTracker) fragmentComponent.singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final android.content.Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.ensureHiltContext();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureHiltContext();
        this.injectAnalytics();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call clones the parent's inflater with a fresh wrapper built from that inflater and
        // this fragment. Views inflated through it therefore get that wrapper as their context.
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l contextWrapper = this.componentContext;
        boolean sameActivity;
        // A wrapper from an earlier attach must belong to the same activity. A first attach, with
        // no wrapper yet, always counts as the same.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        com.google.android.gms.dynamite.f.I(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ((HiltHomeFragmentBase)this).ensureHiltContext();
        this.injectAnalytics();
    }
}
