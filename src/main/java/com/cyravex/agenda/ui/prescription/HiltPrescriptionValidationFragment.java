/*
 * Supplies a fragment with a context and an analytics dependency through a
 * FragmentComponentManager created on first need. Both onAttach overloads call super, then build
 * the context wrapper, then inject. Injection casts the component to
 * PrescriptionUploadNavigationTarget and this to PrescriptionUploadValidationFragment. It then
 * sets that fragment's analytics from the AppComponent provider, so only that subclass can be
 * attached without a ClassCastException.
 */
package com.cyravex.agenda.ui.prescription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d;
import com.bumptech.glide.load.h;
import com.google.android.gms.dynamite.f;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.b;

public abstract class HiltPrescriptionValidationFragment<T extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<T> implements b {
    /**
     * Marked true before the component is fetched, so repeated attaches never inject again.
     */
    public boolean injected;
    public boolean contextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Guards the one-time creation of generatedComponentManager.
     */
    public final Object componentLock;

    public HiltPrescriptionValidationFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    // Injects the fragment's dependencies from the component, only once.
    public final void injectFragment() {
        if (this.injected) return;
        this.injected = true;
        // The component must implement both PrescriptionUploadNavigationTarget and
        // FragmentComponentImpl for these casts to succeed.
        final PrescriptionUploadNavigationTarget component = (PrescriptionUploadNavigationTarget) generatedComponent();
        ((PrescriptionUploadValidationFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) component).appComponent.analyticsProvider
                .get();
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and contextAvailable false there is nothing to wrap, so null is
        // returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(final Context context) {
        // The order matters: super first, so the base context exists when the wrapper is built;
        // injection last.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On a second attach, the existing wrapper must resolve to the activity now being
        // attached.
        f.I(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper for the cloned inflater, separate from contextWrapper.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = d.f0(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h.d0(this, super.getDefaultViewModelProviderFactory());
    }
}
