package com.cyravex.add_code.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.DeepLinkRoute;
import com.cyravex.core_ui.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.l;

/**
 * Only AddCodeFragment may extend this, because inject casts this to AddCodeFragment and would
 * throw for any other subclass.
 */
public abstract class HiltViewBindingFragment<T extends ViewBinding> extends BaseBottomSheetFragment<T>
        implements dagger.hilt.internal.b {
    /**
     * Volatile so the double-checked locking in generatedComponent never hands another thread a
     * half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.i componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public l contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless disableGetContextFix is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l wrapper = this.contextWrapper;
        // Runs before ensureContextWrapper, so it checks the wrapper left by any earlier attach.
        com.google.android.gms.dynamite.f.I(wrapper == null || dagger.hilt.android.internal.managers.i.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new l(localInflater, this));
    }

    public final void ensureContextWrapper() {
        // Built once; later attaches keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = new l(super.getContext(), this);
            this.disableGetContextFix = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the lookups, so injection is never retried, even if a lookup throws.
            this.injected = true;
            // Assumes the generated component is a FragmentComponentImpl that implements
            // AddCodeUiMarker.
            AddCodeUiMarker uiMarker = (AddCodeUiMarker) generatedComponent();
            AddCodeFragment frag = (AddCodeFragment) this;
            AppComponent app = ((FragmentComponentImpl) uiMarker).singletonComponent;
            frag.analytics = (AnalyticsTracker) app.commonUtils.get();
            frag.bottomNavRouteContract = (DeepLinkRoute) app.routeChecker.get();
        }
    }
}
