/*
 * Supplies ProgramFragment with Hilt's fragment context, member injection and view-model factory.
 * Both onAttach overloads create the context wrapper once and then inject. A flag keeps injection
 * to one pass, because a single attach can run both overloads. getContext returns the wrapper
 * rather than the base context, and onGetLayoutInflater gives inflated views a wrapper of their
 * own. The FragmentComponentManager is created lazily under componentLock and backs
 * generatedComponent, componentManager and injection.
 */
package com.cyravex.program.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/** Hilt base class of {@link ProgramFragment}. **/
public abstract class ProgramBaseFragment<T extends ViewBinding> extends com.cyravex.core_ui.ViewBindingFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public android.content.ContextWrapper hiltContextWrapper;
    public boolean usesHiltContext;

    @Override
    public final Context getContext() {
        // After detach, usesHiltContext decides the result: when FragmentGetContextFix is disabled
        // the kept wrapper is still returned, and otherwise null is returned, as a plain Fragment
        // would.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = hiltContextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, because the wrapper and injected members would otherwise stay tied
        // to the old activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment instead of the
        // bare activity context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    public final void initContextWrapper() {
        // The wrapper is built from the base context only once and is kept after detach, which is
        // why getContext can still return it.
        if (hiltContextWrapper == null) {
            Context context = super.getContext();
            hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, /* fragment= */ this);
            usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this method, so the flag limits member injection to a
        // single pass.
        if (!injected) {
            injected = true;
            ((ProgramFragment_GeneratedInjector) generatedComponent()).injectProgramFragment((ProgramFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt, so the returned factory can create Hilt view
        // models as well as ordinary ones.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the fast path lock-free once the
        // manager is set, and the inner check prevents a second manager from being created.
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
    public final dagger.hilt.internal.GeneratedComponentManager componentManager() {
        // This call runs for its side effect of creating the manager, so the field returned on the
        // next line is non-null.
        generatedComponent();
        return componentManager;
    }

    public boolean injected = false;
}
