package com.cyravex.checkup.ui;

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
 * Hilt base for the checkup fragment. It builds the component lazily, wraps the context and
 * injects fields once.
 */
public abstract class HiltViewBindingFragment<T extends ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapperManager;
    public boolean isContextWrapped;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;

    /**
     * Runs at most once, even though both onAttach overloads call it. Because of the cast, only
     * CheckupFragment may extend this class; any other subclass fails here.
     */
    public final void inject() {
        if (!this.isInjected) {
            this.isInjected = true;
            CheckupFragmentInjector component = (CheckupFragmentInjector) generatedComponent();
            ((CheckupFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) component).singletonComponent.analyticsProvider.get();
        }
    }

    @Override // dagger.hilt.internal.b
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the manager built inside the lock
        // visible to other threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the wrapped flag is not set.
        if (super.getContext() == null && !this.isContextWrapped) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapperManager;
    }

    public final void initContextWrapper() {
        // Built once, so later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapperManager == null) {
            this.contextWrapperManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapperManager;
        // A fragment attached again to a different activity fails this check, so instances must
        // not be retained across activities.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapper, so views inflated for this fragment see
        // the fragment's wrapped context rather than the activity's.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
