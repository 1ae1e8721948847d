/*
 * Lazily builds a FragmentComponentManager and uses it to supply this web-view fragment with a
 * context and dependencies. Each onAttach overload calls super, then initContextWrapper, then
 * injectFragment. Injection copies analytics and featureBottomNavRouteContract from the
 * AppComponent into SessionAttachmentFragment. Because injectFragment casts this to
 * SessionAttachmentFragment, attaching any other subclass throws ClassCastException.
 */
package com.cyravex.agenda.ui.details.attachment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d;
import com.bumptech.glide.load.h;
import com.google.android.gms.dynamite.f;
import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.DeepLinkRoute;
import com.cyravex.webview.WebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.b;

public abstract class HiltAttachmentFragment<T extends ViewBinding> extends WebViewFragment<T> implements b {
    /**
     * Set before the component lookup, so a lookup that throws still marks injection done and
     * later attaches skip it.
     */
    public boolean injected;
    /**
     * Taken from d.f0 when the wrapper is first built; getContext still returns the wrapper after
     * the base context becomes null if this is true.
     */
    public boolean contextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;

    public HiltAttachmentFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    // Injects the fragment's dependencies from the component, only once.
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component must also be a FragmentComponentImpl, whose appComponent field holds
            // both providers read below.
            final AttachmentFragmentEntryPoint entryPoint = (AttachmentFragmentEntryPoint) generatedComponent();
            final SessionAttachmentFragment fragment = (SessionAttachmentFragment) this;
            final AppComponent appComponent = ((FragmentComponentImpl) entryPoint).appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
            fragment.featureBottomNavRouteContract = (DeepLinkRoute) appComponent.featureBottomNavRouteContractProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // At most one manager is created per fragment; every later call asks that same manager for
        // its component.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextAvailable is false.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(final Context context) {
        // super runs first so that super.getContext() is set when initContextWrapper captures it.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // existing wrapper resolves to this same activity.
        f.I(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see a FragmentContextWrapper built around
        // the inflater and this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Runs once; later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = d.f0(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void close() {
        this.popBackStack();
    }
}
