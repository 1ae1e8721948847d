/*
 * Connects a view-binding fragment to its generated component and fills the analytics field of
 * ActivityFragment from it. On attach it builds componentManager from the base context, then
 * injects analytics once. getContext returns componentManager in place of the base context, and
 * onGetLayoutInflater clones the inflater with a new object of the same type. generatedComponent
 * creates its holder lazily under componentLock.
 */
package com.cyravex.activity.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsManager;
import com.cyravex.core_ui.ViewBindingFragment;

public abstract class ViewBindingActivityFragment<T extends ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.b {

    public dagger.hilt.android.internal.managers.l componentManager;
    public boolean componentManagerInitialized;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a fully built
     * instance.
     */
    public volatile dagger.hilt.android.internal.managers.i componentInstance;
    public final Object componentLock = new Object();
    public boolean analyticsInjected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentInstance == null) {
            // Double-checked locking: the second null test inside the lock makes sure that only
            // one instance is created when several threads race past the first test.
            synchronized (this.componentLock) {
                if (this.componentInstance == null) {
                    this.componentInstance = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return this.componentInstance.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context and no component manager yet, so null is
        // returned, as for any unattached fragment.
        if (super.getContext() == null && !this.componentManagerInitialized) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Built at most once; later attach calls reuse the first instance.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.l(context, this);
            componentManagerInitialized = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void injectAnalytics() {
        // The flag makes injection run once even though both onAttach overloads call it.
        if (!analyticsInjected) {
            analyticsInjected = true;
            // The component must be a FragmentComponentImpl to reach the analytics provider, and
            // this object must be an ActivityFragment, or these casts throw ClassCastException.
            ActivityComponent component = (ActivityComponent) generatedComponent();
            ((ActivityFragment) this).analytics =
                    (AnalyticsManager) ((FragmentComponentImpl) component).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectAnalytics();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a copy of the inflater whose context is a new
        // object built from the original inflater and this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l manager = componentManager;
        com.google.android.gms.dynamite.f.I(manager == null || dagger.hilt.android.internal.managers.i.b(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectAnalytics();
    }
}
