package com.cyravex.onboarding.ui.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.TabRoute;
import com.cyravex.core_ui.ViewBindingFragment;

/**
 * Hilt base for RegisterEndFragment. It injects analytics and a TabRoute, and only that subclass
 * can extend it.
 */
public abstract class RegisterEndFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean componentContextSet;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // A volatile field plus the lock ensure the component manager is built once, even
                // if several threads race here.
                if (componentManager == null) componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only before any base context exists, unless componentContextSet already keeps the
        // component context alive.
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
        // The flag is set first, so a second attach never injects again, even if this pass threw.
        if (!injected) {
            injected = true;
            RegisterEndFragment_GeneratedInjector injector = (RegisterEndFragment_GeneratedInjector) generatedComponent();
            // Both dependencies come from the same app component taken from the generated
            // component.
            RegisterEndFragment fragment = (RegisterEndFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
            fragment.tabRoute = (TabRoute) appComponent.tabRouteProvider.get();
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
        // Inflated views get a context built from this fragment, because the inflater is cloned
        // onto it.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, while componentContext is null, or for the same activity; a
        // different activity throws with the message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }
}
