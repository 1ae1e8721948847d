package com.cyravex.companion.ui.physicaltest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;

import com.cyravex.core_ui.BaseDialogFragment;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

/**
 * Hilt base for PhysicalTestCancelReasonsFragment only, because injection casts this to that type.
 */
public abstract class PhysicalTestHiltBaseB<T extends androidx.viewbinding.a> extends BaseDialogFragment<T>
        implements dagger.hilt.internal.b {

    public volatile i componentManager;

    public final Object componentLock = new Object();

    public l contextWrapperManager;

    public boolean contextReady;

    public boolean injected = false;


    @Override
    public final Object generatedComponent() {

        // Double-checked locking on the volatile field means concurrent first calls still create
        // only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new i(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final Context getContext() {

        // With no context attached and contextReady false, this returns null rather than wrapping
        // a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapperManager;
    }


    @Override
    public final m1 getDefaultViewModelProviderFactory() {

        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }


    public final void initContext() {

        if (contextWrapperManager == null) {
            Context context = super.getContext();
            contextWrapperManager = new l(context, this);
            contextReady = com.bumptech.glide.d.f0(super.getContext());
        }
    }


    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        initContext();
        // Both onAttach overloads run this block, and the flag limits it to one run. No fields are
        // injected; getClass() only requires the component to be non-null.
        if (!injected) {
            injected = true;
            PhysicalTestProgressListener component = (PhysicalTestProgressListener) generatedComponent();

            PhysicalTestCancelReasonsFragment fragment = (PhysicalTestCancelReasonsFragment) this;

            component.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the wrapped context.
        return inflater.cloneInContext(
                new l(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        l wrapper = contextWrapperManager;
        // Reattaching to a different activity than the existing wrapper's throws.
        com.google.android.gms.dynamite.f.I(wrapper == null || i.b(wrapper) == activity,
                      "onAttach called multiple times with different Context! " +
                      "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            PhysicalTestProgressListener component = (PhysicalTestProgressListener) generatedComponent();

            PhysicalTestCancelReasonsFragment fragment = (PhysicalTestCancelReasonsFragment) this;

            component.getClass();
        }
    }
}
