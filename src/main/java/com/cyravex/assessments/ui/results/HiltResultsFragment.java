package com.cyravex.assessments.ui.results;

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
 * inject() casts this to AssessmentResultsFragment, so that class is the only subclass that can be
 * attached without a ClassCastException.
 */
public abstract class HiltResultsFragment<T extends ViewBinding> extends ViewBindingFragment<T>  implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public android.content.ContextWrapper componentManager;

    public boolean contextInjected;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    /**
     * Uses double-checked locking on componentLock with a volatile field. This ensures only one
     * generatedComponentManager is ever created, even with concurrent callers.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Returns null before attach unless contextInjected is already set. Otherwise it returns
     * componentManager, creating it on first use.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentManager;
    }

    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the wrapper only once. Later calls keep the first one, even if super.getContext()
     * has changed.
     */
    public final void initContextWrapper() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag makes injection run once, although both onAttach overloads call this
     * method.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            AssessmentResultsMarker assessmentResultsMarker = ((AssessmentResultsMarker) generatedComponent());
            AssessmentResultsFragment assessmentResultsFragment = (AssessmentResultsFragment) this;
            assessmentResultsFragment.analytics = (AnalyticsTracker) ((FragmentComponentImpl) assessmentResultsMarker).singletonComponent.analyticsProvider.get();
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on every call, around the inflater that the superclass returned.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing context wrapper must belong to the activity this fragment is attached to.
        android.content.ContextWrapper wrapper = componentManager;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
