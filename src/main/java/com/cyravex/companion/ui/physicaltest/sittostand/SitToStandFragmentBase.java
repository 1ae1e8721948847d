package com.cyravex.companion.ui.physicaltest.sittostand;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

/**
 * Base for the sit-to-stand test fragment. It builds its component lazily and injects analytics on
 * attach.
 */
public abstract class SitToStandFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean componentManagerReady;
    public volatile dagger.hilt.android.internal.managers.i component;

    public SitToStandFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The volatile field keeps a second thread from seeing a partly
        // built component, and the lock keeps two threads from each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and the component manager was not marked ready.
        // Otherwise the component manager is returned.
        if (super.getContext() == null && !componentManagerReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        // ViewModel lookups from this fragment receive the wrapped factory.
        m1 defaultFactory = super.getDefaultViewModelProviderFactory();
        m1 wrappedFactory = com.bumptech.glide.load.h.d0(this, defaultFactory);
        return wrappedFactory;
    }

    /**
     * componentManagerReady is fixed on the first call, from whatever host context exists then.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.l(context, this);
            componentManagerReady = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    /**
     * The flag is set first, so a failing lookup is not repeated. The casts require this to be a
     * SitToStandFragment.
     */
    public final void injectAnalytics() {
        if (!injected) {
            injected = true;
            SitToStandMarker marker = (SitToStandMarker)this.generatedComponent();
            SitToStandFragment sitToStandFragment = (SitToStandFragment)this;
            sitToStandFragment.analytics = (AnalyticsTracker)((FragmentComponentImpl)marker)
                    .singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads share these steps. The injected flag makes the second one a
        // no-op for analytics.
        ensureComponentManager();
        injectAnalytics();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context built from the original inflater and this fragment.
        LayoutInflater contextAwareInflater = originalInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(originalInflater, this));
        return contextAwareInflater;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l componentManager = this.componentManager;
        // A second attach to a different activity fails, as the message says.
        com.google.android.gms.dynamite.f.I(componentManager == null || dagger.hilt.android.internal.managers.i.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectAnalytics();
    }
}
