package com.cyravex.partner.ui.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.l;

/**
 * Hilt base for the presentation fragment; unlike the choice base, injection here sets analytics
 * and networkManager.
 */
public abstract class PartnerPresentationHiltBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.i componentHolder;
    public l componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the built holder visible to other
        // threads, and the lock keeps it to one instance.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Runs once. Later calls keep the first manager and flag.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l(super.getContext(), this);
            this.disableGetContextFix = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l contextWrapper = this.componentManager;
        // The condition is false only when a manager already exists for a different activity.
        com.google.android.gms.dynamite.f.I(contextWrapper == null || dagger.hilt.android.internal.managers.i.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFields();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    /**
     * The guard makes the two onAttach overloads inject once. The cast means only
     * PartnerPresentationFragment may extend this class.
     */
    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            PartnerPresentationEntryPoint entryPoint = (PartnerPresentationEntryPoint) generatedComponent();
            PartnerPresentationFragment partnerPresentationFragment = (PartnerPresentationFragment) this;
            AppComponent singletonComponent = ((FragmentComponentImpl) entryPoint).singletonComponent;
            // Both are taken from the singleton component, not from a fragment-level one.
            partnerPresentationFragment.analytics = (AnalyticsTracker) singletonComponent.commonUtils.get();
            partnerPresentationFragment.networkManager = (ConnectivityChecker) singletonComponent.dataHelper.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new l(inflater, this));
    }
}
