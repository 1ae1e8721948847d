/*
 * Base class for view-binding fragments injected through Dagger Hilt. It creates a component
 * holder lazily, hands out a wrapped context and inflater, and on attach fills the analytics,
 * navigation and network fields of its AgendaFragment subclass from the singleton component. Each
 * onAttach overload runs ensureComponentManager before injectFragment, so the wrapper exists
 * before injection, and the injected flag keeps later attaches from injecting again.
 */
package com.cyravex.agenda.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.load.h;
import com.google.android.gms.dynamite.f;
import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.NavigationEvent;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

public abstract class AgendaFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.b
{
    public volatile i componentManager;
    public final Object componentLock;
    public boolean contextWrapperReady;
    public boolean injected;
    public l contextWrapper;
    
    public AgendaFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public final Object generatedComponent() {
        // Creation is double-checked under componentLock: the volatile field lets later calls skip
        // the lock, and the inner check stops two racing threads from each building a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Null is returned only while there is no host context and contextWrapperReady is false;
        // otherwise the single wrapper is returned.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.contextWrapper;
    }
    
    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return h.d0(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void ensureComponentManager() {
        // The wrapper is built once, from the host context at the first call, and later calls
        // leave both it and contextWrapperReady unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = new l(super.getContext(), this);
            this.contextWrapperReady = com.bumptech.glide.d.f0(super.getContext());
        }
    }
    
    // Injects the AgendaFragment dependencies once from the singleton component.
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts require a FragmentComponentImpl component and an AgendaFragment instance; any
        // other runtime type throws ClassCastException.
        final AgendaEventListener agendaEventListener = (AgendaEventListener)this.generatedComponent();
        final AgendaFragment fragment = (AgendaFragment)this;
        final AppComponent appComponent = ((FragmentComponentImpl)agendaEventListener).singletonComponent;
        fragment.analytics = (AnalyticsTracker)appComponent.analyticsTrackerProvider.get();
        fragment.navigationEvent = (NavigationEvent)appComponent.navigationEventProvider.get();
        fragment.networkConfig = (NetworkConfig)appComponent.networkConfigProvider.get();
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectFragment();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new l(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final l contextWrapper = this.contextWrapper;
        // The check passes when there is no wrapper yet or when i.b of the existing wrapper is
        // this activity, so attaching again to a different activity fails with the given message.
        f.I(contextWrapper == null || i.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectFragment();
    }
}
