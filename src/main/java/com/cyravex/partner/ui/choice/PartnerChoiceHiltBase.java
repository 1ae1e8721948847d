package com.cyravex.partner.ui.choice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.BaseDialogFragment2;

import dagger.hilt.android.internal.managers.l;

/**
 * Hilt base for the choice dialog. It builds its component lazily and injects once per instance.
 */
public abstract class PartnerChoiceHiltBase<T extends ViewBinding> extends BaseDialogFragment2<T> implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.i componentHolder;
    public l componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a fully built holder,
        // and the lock keeps it to one instance.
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
     * Runs once. Later calls keep the first manager and flag, even if the context has changed
     * since.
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
        boolean sameActivity = true;
        // sameActivity is false only when a manager already exists for a different activity, as
        // happens when a retained fragment is reattached.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.i.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        com.google.android.gms.dynamite.f.I(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // This flag is shared with the other onAttach overload, so the entry point is resolved
        // only once.
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members, so only the types are checked here.
            PartnerChoiceEntryPoint entryPoint = (PartnerChoiceEntryPoint) generatedComponent();
            PartnerChoiceDialogFragment fragment = (PartnerChoiceDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members, so only the types are checked here.
            PartnerChoiceEntryPoint entryPoint = (PartnerChoiceEntryPoint) generatedComponent();
            PartnerChoiceDialogFragment fragment = (PartnerChoiceDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless the flag set in initComponentManager says
        // otherwise.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new l(inflater, this));
    }
}
