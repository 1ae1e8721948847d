/*
 * Base fragment that wires dependency injection into the game screen. It lazily builds one
 * component manager per fragment, builds an l around the base context and around the layout
 * inflater, and on attach runs injectOnce. injectOnce fills the analytics and
 * featureBottomNavRouteContract fields of GameFragment from the app's singleton component.
 * contextWrapper, injectionReady and injected are each set once and then reused by later calls.
 */
package com.cyravex.games.ui.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d;
import com.bumptech.glide.load.h;
import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.DeepLinkRoute;
import com.cyravex.webview.WebViewFragment;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

public abstract class HiltGameFragment<T extends ViewBinding> extends WebViewFragment<T>
    implements dagger.hilt.internal.b {
    public l contextWrapper;
    public boolean injectionReady;
    public volatile i componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public dagger.hilt.internal.b componentManager() {
        return ensureComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return ensureComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field is read once into a local on the fast path, and a
     * second read under componentManagerLock makes sure that concurrent callers create only one
     * manager.
     */
    public final i ensureComponentManager() {
        i localComponentManagerInstance = componentManagerInstance;
        if (localComponentManagerInstance == null) {
            synchronized (componentManagerLock) {
                localComponentManagerInstance = componentManagerInstance;
                if (localComponentManagerInstance == null) {
                    localComponentManagerInstance = new i(this);
                    componentManagerInstance = localComponentManagerInstance;
                }
            }
        }
        return localComponentManagerInstance;
    }

    @Override
    public Context getContext() {
        Context keepAlive = super.getContext();
        // Returns null only when the base context is null and injectionReady is false; otherwise
        // the wrapper is created if needed and returned in place of the base context.
        if (keepAlive == null && !injectionReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public m1 getDefaultViewModelProviderFactory() {
        return h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        l currentContextWrapper = contextWrapper;
        com.google.android.gms.dynamite.f.I(currentContextWrapper == null || i.b(currentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads end with ensureContextWrapper and injectOnce; the guards inside
        // each keep repeated calls from redoing the work.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment get a context built by l
        // from the inflater and this fragment.
        return inflater.cloneInContext(new l(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Built only on the first call; injectionReady is computed at that same moment and is not
        // refreshed afterwards.
        if (contextWrapper == null) {
            contextWrapper = new l(super.getContext(), this);
            injectionReady = d.f0(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the lookups, so a second call returns at once even if the
            // first one threw.
            injected = true;
            GameFragmentInjector injector = (GameFragmentInjector) generatedComponent();
            // Casts this to GameFragment, so any subclass that is not a GameFragment fails here
            // with ClassCastException.
            GameFragment fragment = (GameFragment) this;
            AppComponent singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.analytics = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
            fragment.featureBottomNavRouteContract = (DeepLinkRoute) singletonComponent.featureBottomNavRouteContractProvider.get();
        }
    }
}
