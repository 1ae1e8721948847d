package com.cyravex.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

public abstract class HiltProfileFragment<T extends ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.b {
    public l componentContext;
    public volatile i componentManager;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with a volatile field and componentLock, so only one manager is
        // created even across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach unless a context was injected. Otherwise it returns the
        // wrapping componentContext, not the raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Created once; later attaches reuse the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = new l(super.getContext(), this);
            this.contextInjected = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads call this, and the flag keeps analytics from being injected
        // twice.
        if (!this.injected) {
            this.injected = true;
            ((ProfileFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) ((ProfileComponent) generatedComponent())).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new l(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l wrapper = this.componentContext;
        boolean sameActivity = true;
        // Attaching to an activity other than the one the existing wrapper holds fails the check
        // below.
        if (wrapper != null && i.b(wrapper) != activity) {
            sameActivity = false;
        }
        com.google.android.gms.dynamite.f.I(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
