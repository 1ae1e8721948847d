/*
 * Adds Hilt component access and a wrapped context to a dialog base for LocationInitDialog. It
 * follows the same attach pattern as the other TM6 base, but the injection block is written into
 * both onAttach overloads. The component is resolved, cast to TM6Contract and then only
 * null-checked, so no field is assigned. getContext and onGetLayoutInflater expose a wrapper built
 * from this fragment.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;

import com.cyravex.core_ui.BaseDialogFragment2;

public abstract class TM6BindingHiltBase<T extends androidx.viewbinding.a>
        extends BaseDialogFragment2<T> implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l contextWrapper;

    public boolean contextInjected;

    /**
     * volatile so that generatedComponent's unlocked null check and its check inside componentLock
     * together let only one manager be created and then seen by all threads.
     */
    public volatile dagger.hilt.android.internal.managers.i componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null only while detached with the flag unset; otherwise it returns the wrapper,
        // creating it if absent.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag limits this block to one run even when both attach overloads fire for
        // the same instance.
        if (!injected) {
            injected = true;
            TM6Contract component = (TM6Contract) generatedComponent();
            // The cast throws ClassCastException for any subclass other than LocationInitDialog,
            // even though the variable is not read afterwards.
            LocationInitDialog unsafeFragment = (LocationInitDialog) this;
            // The dialog has no injected members; the component is only resolved.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l contextWrapper = this.contextWrapper;
        // The condition holds on a first attach, when no wrapper exists yet, and on later attaches
        // only when the stored wrapper resolves to the same activity.
        com.google.android.gms.dynamite.f.I(
                contextWrapper == null || dagger.hilt.android.internal.managers.i.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TM6Contract component = (TM6Contract) generatedComponent();
            LocationInitDialog unsafeFragment = (LocationInitDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper made from the inflater and this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    new dagger.hilt.android.internal.managers.l(super.getContext(), this);
            // Set once, next to the wrapper, from the same super context.
            contextInjected = com.bumptech.glide.d.f0(super.getContext());
        }
    }
}
