/*
 * Hilt setup for SitToStandSummaryFragment, following the same steps as the photomaton base. It
 * has a lazily created component, a wrapped context, one-time injection of the analytics tracker
 * on attach, and Hilt-aware getContext, layout inflater and ViewModel factory. The component is
 * obtained as SitToStandIntroductionComponent and then read as FragmentComponentImpl to reach the
 * singleton component's analyticsProvider.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

public abstract class SitToStandSummaryBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field and the recheck under componentLock keep concurrent first calls from
        // building two component managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built at most once, and later calls reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context yet, null is returned unless contextInjected is true; in that case
        // the wrapper is returned through ensureContextWrapper.
        if (super.getContext() == null) {
            if (!this.contextInjected) {
                return null;
            }
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is ensured before injecting, as in the Activity overload, so both attach
        // paths leave the fragment in the same state.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to an activity other than the one the existing wrapper was
        // created for.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The injected flag makes this run once per instance. The instance must be a
            // SitToStandSummaryFragment, because this is cast to set analytics.
            SitToStandIntroductionComponent component = (SitToStandIntroductionComponent) generatedComponent();
            ((SitToStandSummaryFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) component).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives views inflated by this fragment Hilt's wrapped context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed in and wrapped by Hilt's fragment
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
