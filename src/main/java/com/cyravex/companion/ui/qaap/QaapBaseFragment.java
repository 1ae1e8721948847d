/*
 * Base fragment that wires a Hilt component into the questionnaire screen. It builds the component
 * manager lazily, wraps the fragment context so getContext and inflated views see the component,
 * and injects Analytics into the QaapFragment instance when attached. Either onAttach overload
 * runs ensureContext before injectAnalytics, so the wrapper context exists before injection.
 */
package com.cyravex.companion.ui.qaap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class QaapBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager built under componentLock is visible to threads that read it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper componentContextManager;

    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless contextInjected
        // is already true.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContextManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (componentContextManager == null) {
            componentContextManager =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // contextInjected holds the result of Hilt's getContext flag check, which later
            // decides getContext's behaviour before attach.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Guards injectAnalytics, because both onAttach overloads call it and the field should be set
     * only once.
     */
    public boolean fragmentInjected = false;

    public final void injectAnalytics() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            // The casts require the runtime instance to be a QaapFragment and its component to be
            // a FragmentComponentImpl.
            QaapFragmentComponent data = (QaapFragmentComponent) (generatedComponent());
            ((QaapFragment) this).analytics =
                    (Analytics) ((FragmentComponentImpl) data).singletonComponent.analyticsProvider.get();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectAnalytics();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context gives views inflated by this fragment access
        // to its component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentContextManager;
        // The first attach passes because the wrapper is still null. A later attach must come from
        // the same activity the wrapper already belongs to, or checkState throws.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectAnalytics();
    }

}
