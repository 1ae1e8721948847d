/*
 * Serves as the Hilt base for ExternalTrackerIndirectExplanationSlideFragment. The component
 * manager is created once under componentLock, the context and inflater handed out are wrappers
 * around the parent's, and attach sets the AnalyticsTracker on the subclass. Injection reads
 * generatedComponent, so each attach path creates the context wrapper before it injects.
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

public abstract class HiltSlideFragmentBase<T extends ViewBinding>
        extends ViewBindingFragment<T> implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentContext;
    public boolean contextReady;
    /**
     * Volatile, so the unlocked read in generatedComponent sees a manager that another thread
     * assigned under the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager
            componentManager;
    public final Object componentLock = new Object();
    public boolean analyticsInjected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                // The repeated null check inside the lock keeps this to one manager per fragment.
                if (this.componentManager == null) {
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
        // Once componentContext is set, this does nothing, so contextReady reflects only the first
        // call.
        if (this.componentContext == null) {
            android.content.Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.l(context, this);
            this.contextReady = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void injectAnalytics() {
        if (!this.analyticsInjected) {
            this.analyticsInjected = true;
            // Works only when the component is both a ViewModelCreationProvider and a
            // FragmentComponentImpl and this is an
            // ExternalTrackerIndirectExplanationSlideFragment; otherwise it throws
            // ClassCastException.
            ViewModelCreationProvider component = (ViewModelCreationProvider) this.generatedComponent();
            ExternalTrackerIndirectExplanationSlideFragment fragment = (ExternalTrackerIndirectExplanationSlideFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.analytics = (AnalyticsTracker) fragmentComponent.singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Returns null only when both the parent context is null and contextReady is false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.ensureHiltContext();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The parent attach runs first so that super.getContext() is available when
        // ensureHiltContext builds the wrapper.
        super.onAttach(context);
        this.ensureHiltContext();
        this.injectAnalytics();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l contextWrapper = this.componentContext;
        boolean sameActivity;
        // sameActivity turns false only if a wrapper exists whose activity, found through
        // findActivity, differs from the one passed in.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        com.google.android.gms.dynamite.f.I(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ((HiltSlideFragmentBase)this).ensureHiltContext();
        this.injectAnalytics();
    }
}
