package com.cyravex.companion.ui.physicaltest.tm6.tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.h;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Hilt base fragment for the TM6 tutorial slides. It lazily creates a fragment component, wraps
 * the context and layout inflater in it, and sets the analytics field of TM6TutorialSlideFragment
 * on first attach. Both onAttach overloads run initComponentContext before injectFragment, and the
 * injected flag limits injection to one run. The Activity overload also checks that a repeated
 * attach targets the same activity.
 */
public abstract class TM6TutorialBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    /**
     * generatedComponent publishes this under componentLock and reads it without the lock, hence
     * volatile.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextCreated;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops a thread that waited on the lock from
        // replacing the manager another thread just made.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextCreated holds; otherwise the wrapper is built
        // on demand.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // The wrapper is built once and kept, and later calls reuse it.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The cast below ties this base class to TM6TutorialSlideFragment; any other subclass
        // throws ClassCastException when it attaches.
        if (!this.injected) {
            // The flag is set before the component is fetched, so a second onAttach skips
            // injection.
            this.injected = true;
            ((TM6TutorialSlideFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) ((TM6TutorialBaseFragmentComponent) generatedComponent())).singletonComponent.commonUtils.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = true;
        // The check passes when componentContext is still null, as on first attach, or when its
        // activity matches the new one. Otherwise checkState throws.
        if (!(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
