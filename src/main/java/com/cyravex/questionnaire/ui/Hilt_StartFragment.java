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
 * Base for QuestionnaireStartFragment, wiring it to the dependency component. Overrides are final
 * so wrapping and injection cannot be skipped.
 */
public abstract class Hilt_StartFragment<T extends ViewBinding> extends AbstractQuestionnaireFragment<T>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so generatedComponent's double-checked lock never exposes a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public android.content.ContextWrapper componentContext;
    public boolean injected;

    public Hilt_StartFragment() {
        componentLock = new Object();
        injected = false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final Context getContext() {
        // Null only when the host context is null and isContextReady is still false.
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
            // Computed once, from the host context at first wrapper creation.
            isContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeededIn() {
        if (!injected) {
            // Set before injecting, so later or repeated onAttach calls leave analytics as it is.
            injected = true;
            QuestionnaireEventListener component = (QuestionnaireEventListener) this.generatedComponent();
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) component;

            // Only QuestionnaireStartFragment may extend this; other subclasses throw
            // ClassCastException.
            QuestionnaireStartFragment questionnaireStartFragment = (QuestionnaireStartFragment) this;

            questionnaireStartFragment.analytics = (AnalyticsTracker) fragmentComponentImpl.singletonComponent.analyticsProvider.get();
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
        // Runs before ensureComponentContext, so it checks the wrapper from an earlier attach. A
        // null wrapper on first attach always passes.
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
