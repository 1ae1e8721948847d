package com.cyravex.onboarding.ui.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

/**
 * Hilt base for RegisterEmailFragment. Only that class can extend it, because injectFragment casts
 * this to it.
 */
public abstract class RegisterEmailFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean componentContextSet;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Guarded by a volatile read and the lock, so only one component manager is ever
                // created.
                if (componentManager == null) componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while no base context exists and componentContextSet is false.
        if (super.getContext() == null && !componentContextSet) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextSet = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once, from the Hilt component.
    public final void injectFragment() {
        // injected flips before the component lookup, so a failure there is not retried on later
        // attaches.
        if (!injected) {
            injected = true;
            RegisterEmailFragment_GeneratedInjector injector = (RegisterEmailFragment_GeneratedInjector) generatedComponent();
            ((RegisterEmailFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) injector).appComponent.analyticsProvider
                    .get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive a context built from this fragment instead of
        // the plain inflater context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // First attach passes because componentContext is null. Later attaches pass only for the
        // same activity; otherwise this throws with the retained-fragment message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }
}
