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
 * Base for QuestionnaireQuestionFragment that wires it to the dependency component. Final
 * overrides keep the subclass from bypassing wrapping or injection.
 */
public abstract class Hilt_QuestionFragment<T extends ViewBinding>
        extends AbstractQuestionnaireFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public android.content.ContextWrapper componentContext;
    public boolean injected;

    public Hilt_QuestionFragment() {
        componentLock = new Object();
        injected = false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and isContextReady was not latched true.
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
            // Latched once with the wrapper.
            isContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeededIn() {
        if (!injected) {
            // Set first, so repeat attaches or the second onAttach overload skip injection.
            injected = true;
            // Goes through QuestionnaireQuestionFragmentComponent before the cast to
            // FragmentComponentImpl; both casts must hold.
            QuestionnaireQuestionFragmentComponent component = (QuestionnaireQuestionFragmentComponent) this.generatedComponent();
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) component;

            QuestionnaireQuestionFragment questionnaireQuestionFragment = (QuestionnaireQuestionFragment) this;

            questionnaireQuestionFragment.analytics = (AnalyticsTracker) fragmentComponentImpl.singletonComponent.analyticsProvider.get();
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
        // Checked before ensureComponentContext, against any wrapper from an earlier attach. A
        // first attach, with a null wrapper, passes.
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
