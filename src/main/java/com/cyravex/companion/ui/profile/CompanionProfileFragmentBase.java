/*
 * Base for the profile screen's dialog fragments that connects them to a generated component. It
 * creates a component manager lazily, wraps the host context and layout inflater, and performs a
 * one-time component lookup on attach. Both onAttach overloads call ensureContextWrapper before
 * the lookup. Once the wrapper exists, getContext hands it out instead of the raw context. The
 * injected flag is shared by both overloads, so the lookup runs at most once per instance.
 */
package com.cyravex.companion.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.BaseDialogFragment2;

import dagger.hilt.android.internal.managers.l;

public abstract class CompanionProfileFragmentBase<T extends ViewBinding> extends BaseDialogFragment2<T>
        implements dagger.hilt.internal.b {

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.i componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by ensureContextWrapper from the host context; getContext uses it to decide whether to
     * return null while there is no base context.
     */
    public boolean contextChecked;

    public boolean injected = false;

    public l contextWrapper;

    public CompanionProfileFragmentBase()
    {
        super();
    }

    @Override
    public final Object generatedComponent() {

        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext()
    {
        // Returns null only while there is no base context and contextChecked is false; otherwise
        // it returns the wrapper, creating it first if needed.
        boolean isOldBehavior = super.getContext() == null && !this.contextChecked;
        if (isOldBehavior) {
            return (Context) null;
        } else {
            this.ensureContextWrapper();
            return (Context)this.contextWrapper;
        }

    }

    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Inject only once
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException unless the generated component implements
            // CompanionProfileFragmentComponent and this instance is a
            // CompanionProfileCompletionFragment.
            CompanionProfileFragmentComponent component = (CompanionProfileFragmentComponent) this.generatedComponent();
            CompanionProfileCompletionFragment fragment = (CompanionProfileCompletionFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Cloning with an l built from the inflater and this fragment gives every view inflated
        // through the returned inflater that object as its context.
        return inflater.cloneInContext(new l(inflater, this));
    }


    public final void ensureContextWrapper() {
        // The wrapper is created only once, so later calls keep the first context and the first
        // contextChecked value.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new l(context, this);
            this.contextChecked = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l wrapper = this.contextWrapper;
        // sameActivity holds when no wrapper exists yet or i.b(wrapper) is this very activity, and
        // it is passed along with the message about repeated attaches with a different Context.
        boolean sameActivity = wrapper == null || dagger.hilt.android.internal.managers.i.b(wrapper) == activity;
        com.google.android.gms.dynamite.f.I(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Inject only once
        if (!this.injected) {
            this.injected = true;
            CompanionProfileFragmentComponent component = (CompanionProfileFragmentComponent) this.generatedComponent();
            CompanionProfileCompletionFragment fragment = (CompanionProfileCompletionFragment) this;
            component.getClass();
        }
    }

}
