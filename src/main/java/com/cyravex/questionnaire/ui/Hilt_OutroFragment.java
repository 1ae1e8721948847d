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
 * Base for QuestionnaireOutroFragment, tying it to the dependency component. Final overrides keep
 * wrapping and injection in place.
 */
public abstract class Hilt_OutroFragment<T extends ViewBinding> extends AbstractQuestionnaireFragment<T>
        implements dagger.hilt.internal.b {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a complete manager.
     */
    public volatile dagger.hilt.android.internal.managers.i componentManager;
    public final Object componentLock;
    public dagger.hilt.android.internal.managers.l componentContext;
    public boolean injected;

    public Hilt_OutroFragment() {
        componentLock = new Object();
        injected = false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final Context getContext() {
        // Null only when there is no host context and isContextReady never became true.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public boolean isContextReady;

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.l(super.getContext(), this);
            // Set once, from the host context at first wrapper creation.
            isContextReady = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void injectIfNeededIn() {
        if (!injected) {
            // Marked before injecting, so later onAttach calls do not reassign analytics.
            injected = true;
            QuestionnaireMarker component = (QuestionnaireMarker) this.generatedComponent();
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) component;

            // A subclass other than QuestionnaireOutroFragment throws ClassCastException.
            QuestionnaireOutroFragment questionnaireOutroFragment = (QuestionnaireOutroFragment) this;

            questionnaireOutroFragment.analytics = (AnalyticsTracker) fragmentComponentImpl.singletonComponent.analyticsProvider.get();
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

        dagger.hilt.android.internal.managers.l componentContext = this.componentContext;
        // Runs before ensureComponentContext to compare against the wrapper from a prior attach.
        // On first attach the wrapper is null and the check passes.
        com.google.android.gms.dynamite.f.I(componentContext == null || dagger.hilt.android.internal.managers.i.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectIfNeededIn();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

}
