package com.cyravex.companion.ui.ipaq.results;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;

import com.cyravex.app.FragmentCImpl;
import com.cyravex.app.SingletonCImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.Navigator;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

/**
 * Gives the fragment Hilt support: it builds the component lazily, wraps the context and injects
 * fields once. Only IPAQResultsFragment may extend it, since injection casts this to that type.
 */
public abstract class IPAQResultsHiltBase<T extends androidx.viewbinding.a> extends ViewBindingFragment<T>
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

        // The wrapper is created once, and later calls reuse it.
        if (contextWrapperManager == null) {
            Context context = super.getContext();
            contextWrapperManager = new l(context, this);
            contextReady = com.bumptech.glide.d.f0(super.getContext());
        }
    }


    public final void injectFragment() {

        // Both onAttach overloads call this, so the flag limits injection to a single run.
        if (!injected) {
            injected = true;
            IPAQResultsComponent component = (IPAQResultsComponent) generatedComponent();

            IPAQResultsFragment fragment = (IPAQResultsFragment) this;

            SingletonCImpl singletonC = ((FragmentCImpl) component).singletonCImpl;
            fragment.analytics = (AnalyticsTracker) singletonC.analyticsProvider.get();
            fragment.navigator = (Navigator) singletonC.navigatorProvider.get();
        }
    }


    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        initContext();
        injectFragment();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the wrapped context instead of the plain one.
        return inflater.cloneInContext(
                new l(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        l wrapper = contextWrapperManager;
        // A wrapper left from an earlier attach must belong to the same activity. Otherwise this
        // throws.
        com.google.android.gms.dynamite.f.I(wrapper == null || i.b(wrapper) == activity,
                      "onAttach called multiple times with different Context! " +
                      "Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
