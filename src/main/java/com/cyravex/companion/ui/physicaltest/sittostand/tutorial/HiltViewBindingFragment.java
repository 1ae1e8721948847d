/*
 * Gives a view-binding fragment Hilt component access, a wrapped context and a one-time injection
 * of an analytics tracker. generatedComponent creates its FragmentComponentManager lazily under
 * double-checked locking. Both onAttach overloads build the context wrapper first and then call
 * injectFragment, so the component is first resolved during attach. getContext and
 * onGetLayoutInflater hand out the Hilt wrapper in place of the host context, so views inflated
 * here see the wrapper. The injected flag makes the analytics assignment run once per instance,
 * even when both attach overloads fire.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import android.content.ContextWrapper;

public abstract class HiltViewBindingFragment<T extends androidx.viewbinding.ViewBinding>
        extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created on the first ensureContextWrapper call and then reused; no code in this class clears
     * it, so a later attach keeps the first wrapper.
     */
    public android.content.ContextWrapper contextWrapper;

    /**
     * Set from isFragmentGetContextFixDisabled when the wrapper is made; when true, getContext
     * keeps returning the wrapper even after the host context becomes null.
     */
    public boolean contextInjected;

    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * once another thread has assigned it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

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
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false; in every other
        // case it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because the wrapper is still null; a later attach passes only when
        // the existing wrapper resolves to this same activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper built around the inflater and this fragment, so layouts
        // inflated for this fragment get the Hilt context, not the bare activity.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only once, from the same super context that backs the wrapper, and not
            // refreshed on later attaches.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the analytics tracker only once per instance.
    public final void injectFragment() {
        if (!injected) {
            // The flag is set before the component is looked up, so the second onAttach overload
            // returns here at once.
            injected = true;
            SitToStandTutorialBindingComponent component = (SitToStandTutorialBindingComponent) generatedComponent();
            // Only SitToStandTutorialSlideFragment can extend this base as written. Any other subclass
            // fails this cast with ClassCastException.
            SitToStandTutorialSlideFragment unsafeFragment = (SitToStandTutorialSlideFragment) this;
            // The tracker is read from analyticsProvider on the singleton component and assigned
            // straight to the subclass field.
            FragmentComponentImpl impl = (FragmentComponentImpl) component;
            unsafeFragment.analytics =
                    (AnalyticsTracker)
                            impl.singletonComponent.analyticsProvider.get();
        }
    }
}
