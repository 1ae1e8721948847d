package com.cyravex.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.DeepLinkRoute;
import com.cyravex.core_common.utils.navigation.ModalRoute;
import com.cyravex.core_common.utils.navigation.NavigationState;
import com.cyravex.core_common.utils.navigation.ResultRoute;
import com.cyravex.core_ui.ViewBindingFragment;
import com.cyravex.help.utils.HelpdeskManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base class for HomeFragment.
 */
public abstract class HomeFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.b {

    /**
     * Set when the wrapper is first created. While true, getContext returns the wrapper even after
     * the host context becomes null.
     */
    public boolean injectedContext;

    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Makes sure fields are injected on the first attach only.
     */
    public boolean injectionDone = false;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Double-checked locking. The volatile field lets other threads see the manager only after it
     * is fully built.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, and unless the flag is set, this returns null just as a plain fragment
        // would.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }



    /**
     * The wrapper is created once and then reused, so later attaches keep the first context.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            injectedContext = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    /**
     * The casts assume this is a HomeFragment and the component is a FragmentComponentImpl. Any
     * other subclass fails with ClassCastException.
     */
    public final void injectOnce() {
        if (!injectionDone) {
            // The flag is set before the lookups, so a nested call cannot inject a second time.
            injectionDone = true;
            HomeUiMarker component = ((HomeUiMarker) generatedComponent());
            HomeFragment fragment = ((HomeFragment) this);
            AppComponent appComponent =
                    ((FragmentComponentImpl) component).singletonComponent;
            fragment.analytics = ((AnalyticsTracker) appComponent.commonUtils.get());
            fragment.navigationState = ((NavigationState) appComponent.routeLauncher.get());
            fragment.deepLinkRoute = ((DeepLinkRoute) appComponent.routeChecker.get());
            fragment.modalRoute = ((ModalRoute) appComponent.checkupNavigation.get());
            fragment.resultRoute = ((ResultRoute) appComponent.gamesNavigation.get());
            fragment.helpdeskManager = ((HelpdeskManager) appComponent.helpdeskManager.get());
        }
    }

    /**
     * This is from the fragment to ensure that the context is set in componentManager.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterCopy = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the cloned inflater so that views inflated here can reach the fragment's
        // component.
        return inflaterCopy.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflaterCopy, this));
    }

    /**
     * This is from the fragment to ensure that the context is set in componentManager.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // Runs before ensureComponentManager, so a second attach to a different activity fails
        // instead of reusing the old wrapper.
        com.google.android.gms.dynamite.f.I(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

}
