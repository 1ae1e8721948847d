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
 * Base for QuestionnaireIntroFragment, wiring it to the dependency component. Overrides are final
 * so context wrapping and injection always happen.
 */
public abstract class Hilt_IntroFragment<T extends ViewBinding> extends AbstractQuestionnaireFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile for the double-checked lock in generatedComponent.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public android.content.ContextWrapper componentContext;
    public boolean injected;

    public Hilt_IntroFragment() {
        componentLock = new Object();
        injected = false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final Context getContext() {
        // Gives null only when the host context is null and isContextReady stayed false.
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
            // Evaluated once, when the wrapper is first created.
            isContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeededIn() {
        if (!injected) {
            // Flag flips before injection, so a repeated or second onAttach call leaves analytics
            // untouched.
            injected = true;
            QuestionnaireActionListener component = (QuestionnaireActionListener) this.generatedComponent();
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) component;

            // Casting here means only QuestionnaireIntroFragment can extend this base without a
            // ClassCastException.
            QuestionnaireIntroFragment questionnaireIntroFragment = (QuestionnaireIntroFragment) this;

            questionnaireIntroFragment.analytics = (AnalyticsTracker) fragmentComponentImpl.singletonComponent.analyticsProvider.get();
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
        // Checked before ensureComponentContext, against the wrapper from any earlier attach. A
        // null wrapper on first attach always passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectIfNeededIn();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment see a context wrapped around the fragment.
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
