package com.cyravex.account.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.app.SingletonComponentImpl;
import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.RouteContract;
import com.cyravex.core_ui.ViewBindingFragment;
import com.cyravex.help.utils.HelpdeskManager;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

/**
 * Only AccountFragment may extend this: injectIfNeeded casts this to it and throws
 * ClassCastException otherwise.
 */
public abstract class HiltBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.b {
    /**
     * Volatile, so a thread that skips the lock sees a fully built holder and not a partly
     * initialised one.
     */
    public volatile i componentHolder;
    public final Object componentLock = new Object();
    public l componentManager;
    public boolean injectionDone = false;
    public boolean isHiltContext;

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new i(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Runs once per instance; isHiltContext is fixed by the first context seen and never
     * recomputed.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context superContext = super.getContext();
            this.componentManager = new l(superContext, this);
            this.isHiltContext = com.bumptech.glide.d.f0(superContext);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and isHiltContext is false.
        if (super.getContext() != null || this.isHiltContext) {
            ensureComponentManager();
            return this.componentManager;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the parent inflater untouched and gives this fragment its own
        // copy.
        return inflater.cloneInContext(new l(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, so later onAttach calls from either overload never
        // inject again.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        AccountFragmentComponent component = (AccountFragmentComponent) generatedComponent();
        AccountFragment fragment = (AccountFragment) this;
        SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) component).singletonComponent;
        fragment.analytics = (Analytics) singletonComponent.commonUtils.get();
        fragment.helpdeskManager = (HelpdeskManager) singletonComponent.helpdeskManager.get();
        fragment.featureTrackerRouteContract = (RouteContract) singletonComponent.routeLauncher.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l lVar = this.componentManager;
        // Passes on first attach, while no manager exists, or when i.b of it is this same
        // activity.
        com.google.android.gms.dynamite.f.I(lVar == null || i.b(lVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
