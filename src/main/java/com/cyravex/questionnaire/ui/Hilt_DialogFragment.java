package com.cyravex.questionnaire.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_ui.BaseDialogFragment2;

/**
 * Base for QuestionnaireDialogFragment. Unlike the other bases, it injects playerRepository from
 * parentComponent, and the injection is written out in both onAttach overloads.
 */
public abstract class Hilt_DialogFragment<T extends ViewBinding> extends BaseDialogFragment2<T>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent never exposes a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public android.content.ContextWrapper componentContext;
    public boolean injected;

    public Hilt_DialogFragment() {
        componentLock = new Object();
        injected = false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and isContextReady is false.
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
            // Latched with the wrapper, so later host contexts never change it.
            isContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both overloads share the injected flag, so playerRepository is assigned once even when
        // both run.
        if (!injected) {
            injected = true;
            QuestionnaireResultListener component = (QuestionnaireResultListener) this.generatedComponent();
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) component;

            // Only QuestionnaireDialogFragment may extend this class; anything else throws
            // ClassCastException.
            QuestionnaireDialogFragment questionnaireDialogFragment = (QuestionnaireDialogFragment) this;

            questionnaireDialogFragment.playerRepository = fragmentComponentImpl.parentComponent.playerRepository();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper componentContext = this.componentContext;
        // Runs before ensureComponentContext, so the comparison uses the wrapper built on an
        // earlier attach. A null wrapper, as on first attach, always passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        if (!injected) {
            injected = true;
            QuestionnaireResultListener component = (QuestionnaireResultListener) this.generatedComponent();
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) component;

            QuestionnaireDialogFragment questionnaireDialogFragment = (QuestionnaireDialogFragment) this;

            questionnaireDialogFragment.playerRepository = fragmentComponentImpl.parentComponent.playerRepository();
        }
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
