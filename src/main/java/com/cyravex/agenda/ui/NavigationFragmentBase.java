/*
 * Base class for view-binding fragments injected through Dagger Hilt that works like
 * AgendaFragmentBase but fills the analytics and deepLinkRoute fields of an AgendaTabFragment
 * subclass from the singleton component. The component holder and context wrapper are created
 * lazily. Each onAttach overload runs ensureComponentManager before injectFragment, so the wrapper
 * exists before injection, and the injected flag makes repeated attaches inject only once.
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
import com.cyravex.core_common.utils.navigation.DeepLinkRoute;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

public abstract class NavigationFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.b
{
    public volatile i componentManager;
    public final Object componentLock;
    public boolean contextWrapperReady;
    public boolean injected;
    public l contextWrapper;
    
    public NavigationFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public final Object generatedComponent() {
        // The field is checked once without the lock and again inside it, so only one holder is
        // built even if threads race, and the volatile read spares later calls the lock.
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
        // Null is returned only while no host context exists and contextWrapperReady is false;
        // otherwise callers get the single wrapper.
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
        // The wrapper is built once from the host context present at the first call; after that
        // neither the wrapper nor contextWrapperReady changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new l(super.getContext(), this);
            this.contextWrapperReady = com.bumptech.glide.d.f0(super.getContext());
        }
    }
    
    // Injects the AgendaTabFragment dependencies once from the singleton component.
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts require the component to be a FragmentComponentImpl and this fragment to be an
        // AgendaTabFragment; otherwise ClassCastException is thrown.
        final AgendaSessionListener agendaSessionListener = (AgendaSessionListener)this.generatedComponent();
        final AgendaTabFragment fragment = (AgendaTabFragment)this;
        final AppComponent appComponent = ((FragmentComponentImpl)agendaSessionListener).singletonComponent;
        fragment.analytics = (AnalyticsTracker)appComponent.analyticsTrackerProvider.get();
        fragment.deepLinkRoute = (DeepLinkRoute)appComponent.deepLinkRouteProvider.get();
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
        // Views inflated for this fragment use a clone of the host inflater whose context is a new
        // l made from that inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new l(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final l contextWrapper = this.contextWrapper;
        f.I(contextWrapper == null || i.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectFragment();
    }
}
