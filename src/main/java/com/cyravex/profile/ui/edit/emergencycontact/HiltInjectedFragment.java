/*
 * Base fragment that builds a generated component on demand, wraps its context and layout
 * inflater, and fills in dependencies once when attached. Both onAttach overloads set up the
 * context wrapper before injecting, so after attach getContext returns the wrapper. Injection
 * assumes the concrete fragment is EditEmergencyContactFragment and sets its analytics field.
 */
package com.cyravex.profile.ui.edit.emergencycontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.h;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

public abstract class HiltInjectedFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.b {
    /**
     * Volatile so that the double-checked creation in generatedComponent hands a fully built
     * manager to other threads.
     */
    public volatile i componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce, which both onAttach overloads call.
     */
    public boolean injected = false;

    public l contextWrapper;
    public boolean wrapperAvailable;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one manager is created even
        // when threads race.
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
        // Returns null only when the base context is null and wrapperAvailable is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !wrapperAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and flag even if the base context has
        // since changed.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new l(context, this);
            wrapperAvailable = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;

            // Throws a ClassCastException if this fragment is not an EditEmergencyContactFragment
            // or the component is not a FragmentComponentImpl.
            EditEmergencyContactComponent component = (EditEmergencyContactComponent) generatedComponent();

            ((EditEmergencyContactFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) component).singletonComponent.registerAnalyticsProvider
                    .get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new l(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l temp = contextWrapper;
        // The condition holds when no wrapper exists yet or when the existing wrapper yields this
        // same activity; the message describes the failing case.
        com.google.android.gms.dynamite.f.I(temp == null || i.b(temp) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
