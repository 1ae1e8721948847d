/*
 * Base fragment that sets up Hilt injection for GarnierIntroductionFragment. On attach it first
 * wraps the parent context in componentContext, then runs inject. inject takes the fragment
 * component from generatedComponent and copies the analytics tracker from the app singleton
 * component into the fragment. getContext and onGetLayoutInflater hand out wrapping contexts
 * instead of the raw ones, and onAttach(Activity) checks that a repeated attach comes from the
 * activity already wrapped.
 */
package com.cyravex.companion.ui.garnier.introduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.h;
import com.google.android.gms.dynamite.f;
import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean hasBaseContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets most calls skip the lock, and the
        // second null test under componentLock keeps two racing threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a parent context and without the base-context flag there is nothing to wrap.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h.d0(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is built only once per fragment, and hasBaseContext is read from the Hilt
        // flag at that moment and not updated later.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The injected flag makes this run at most once, even though both onAttach overloads call
        // it.
        if (!injected) {
            injected = true;
            GarnierIntroductionComponent generatedInjector = ((GarnierIntroductionComponent) generatedComponent());
            // This cast ties the base class to GarnierIntroductionFragment; any other subclass
            // would fail here with ClassCastException.
            GarnierIntroductionFragment fragment = (GarnierIntroductionFragment) this;
            AppComponent singleton = ((FragmentComponentImpl) generatedInjector).singletonComponent;
            fragment.analytics = (AnalyticsTracker) singleton.commonUtils.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(
                inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper wrappedContext = componentContext;
        // valid is true on first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity.
        boolean valid = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        f.I(
                valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
