/*
 * Base fragment that sets up Hilt injection for GarnierResultsFragment. On attach it wraps the
 * parent context in componentContext before calling inject. inject reads the fragment component
 * from generatedComponent and copies two app-wide dependencies, the analytics tracker and the
 * bottom-navigation route contract, into the fragment. getContext and onGetLayoutInflater return
 * wrapping contexts rather than the raw ones, and onAttach(Activity) checks that a repeated attach
 * comes from the activity already wrapped.
 */
package com.cyravex.companion.ui.garnier.results;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.h;
import com.google.android.gms.dynamite.f;
import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.DeepLinkRoute;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltResultsBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean hasBaseContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets most calls skip the lock, while the
        // second null test under componentLock stops two racing threads from each building a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a parent context and without the base-context flag there is nothing to wrap.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        // componentContext is kept once built, so with hasBaseContext true the same wrapper is
        // returned even after super.getContext() becomes null.
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h.d0(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is built once per fragment, and hasBaseContext is taken from the Hilt flag
        // only at that moment.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Setting the flag first keeps the body to a single run even though both onAttach
            // overloads reach here.
            injected = true;
            ResultsComponent generatedInjector = (ResultsComponent) generatedComponent();
            // This cast binds the base class to GarnierResultsFragment; another subclass would
            // throw ClassCastException.
            GarnierResultsFragment fragment = (GarnierResultsFragment) this;
            AppComponent singleton = ((FragmentComponentImpl) generatedInjector).singletonComponent;
            fragment.analytics = (AnalyticsTracker) singleton.commonUtils.get();
            fragment.bottomNavRouteContract = (DeepLinkRoute) singleton.routeChecker.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(
                inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper wrappedContext = componentContext;
        boolean valid = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        f.I(
                valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
