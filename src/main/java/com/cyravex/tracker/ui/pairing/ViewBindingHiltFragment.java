/*
 * Base fragment that adds Hilt dependency injection to a view-binding fragment. On attach, it
 * wraps the host context once and then injects once. getContext, the layout inflater and the
 * default view-model factory all pass through this Hilt-side wrapping. The component holder is
 * created lazily under a lock and shared by later calls.
 */
package com.cyravex.tracker.ui.pairing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_ui.ViewBindingFragment;

public abstract class ViewBindingHiltFragment<T extends ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    /**
     * Holds the result of f0 on the base context, taken when the wrapper is made; getContext reads
     * it so the wrapper can still be returned when the base context is null.
     */
    public boolean contextSet;
    public volatile dagger.hilt.android.internal.managers.i generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field allows a lock-free read once it is set, and
        // the second null check inside the lock stops two threads from each creating a holder.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextSet is false; otherwise the
        // wrapper is created if needed and returned in place of the base context.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        initContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper and contextSet are fixed on the first call; later calls keep them even if
        // the base context changes.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l(super.getContext(), this);
            this.contextSet = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    // injects the analytics tracker once, from the generated component
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast to TrackerHomeFragment means any other subclass reaching this line fails with
        // ClassCastException.
        PairingHost component = (PairingHost) generatedComponent();
        ((TrackerHomeFragment) this).analytics = (Analytics) ((FragmentComponentImpl) component).singletonComponent.analyticsProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context built from this inflater and fragment rather than the plain
        // host context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l contextWrapper = this.componentManager;
        // The condition is true when no wrapper exists yet or when i.b of it returns this same
        // activity; the condition goes to f.I together with the repeated-onAttach message.
        com.google.android.gms.dynamite.f.I(contextWrapper == null || dagger.hilt.android.internal.managers.i.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
