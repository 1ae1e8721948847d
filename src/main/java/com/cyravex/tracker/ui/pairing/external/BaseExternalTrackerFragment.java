/*
 * Base fragment that lazily builds a component holder, wraps its context and injects the analytics
 * tracker on attach. generatedComponent creates componentManager once under componentLock. Both
 * onAttach overloads call initContextWrapper and then inject, and the injected flag limits
 * injection to one pass. getContext and onGetLayoutInflater hand out wrappers built around this
 * fragment instead of the plain context.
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

public abstract class BaseExternalTrackerFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.i componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.l hiltContextWrapper;
    public boolean hiltContextAttached;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked first check see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the wrapper was never attached;
        // otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hiltContextAttached) {
            return null;
        }
        initContextWrapper();
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = new dagger.hilt.android.internal.managers.l(super.getContext(), this);
            // Runs only while hiltContextWrapper is null, so later calls keep the first wrapper
            // and the first attached flag.
            this.hiltContextAttached = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ExternalPairingSlideContract externalPairingSlideContract = (ExternalPairingSlideContract) generatedComponent();
            // This cast requires the runtime instance to be ExternalTrackerIncompatibleFragment,
            // whose analytics field is then filled from the singleton component's
            // analyticsProvider.
            ExternalTrackerIncompatibleFragment externalTrackerIncompatibleFragment = (ExternalTrackerIncompatibleFragment) this;
            externalTrackerIncompatibleFragment.analytics = (AnalyticsTracker) ((FragmentComponentImpl) externalPairingSlideContract).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l contextWrapper = this.hiltContextWrapper;
        // The condition holds when no wrapper exists yet, or when i.b of the existing wrapper is
        // this same activity; the message concerns attaching again with a different context.
        com.google.android.gms.dynamite.f.I(contextWrapper == null || dagger.hilt.android.internal.managers.i.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
