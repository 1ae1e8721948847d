package com.cyravex.questionnaire.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;

/**
 * Base for QuestionnaireConsentFragment that wires it to the dependency component. Overrides are
 * final so the subclass cannot skip context wrapping or injection.
 */
public abstract class Hilt_ConsentFragment<T extends ViewBinding> extends AbstractQuestionnaireFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public android.content.ContextWrapper componentContext;
    public boolean injected;

    public Hilt_ConsentFragment() {
        componentLock = new Object();
        injected = false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and isContextReady was never latched
        // true.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public boolean isContextReady;

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Latched once, from the host context present when the wrapper is first built.
            isContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeededIn() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload or a later reattach injects
            // nothing.
            injected = true;
            QuestionnaireStateListener component = (QuestionnaireStateListener) this.generatedComponent();
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) component;

            // Any subclass other than QuestionnaireConsentFragment fails here with
            // ClassCastException.
            QuestionnaireConsentFragment questionnaireConsentFragment = (QuestionnaireConsentFragment) this;

            questionnaireConsentFragment.analytics = (AnalyticsTracker) fragmentComponentImpl.singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeededIn();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper componentContext = this.componentContext;
        // Checked before ensureComponentContext, so it compares against the wrapper from an
        // earlier attach. On a first attach componentContext is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectIfNeededIn();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
