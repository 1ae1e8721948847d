/*
 * Base fragment that wires dependency injection into SessionFragment. On attach it builds a
 * context wrapper once and then fills the fragment's analytics, navigator and dialogNavigator
 * fields from the app-wide component. The injected flag makes that filling happen a single time.
 * The component manager is created lazily under componentLock, and getContext and
 * onGetLayoutInflater hand out objects built around this fragment instead of the plain ones.
 */
package com.cyravex.agenda.ui.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.DialogRoute;
import com.cyravex.core_common.utils.navigation.TransitionRoute;
import com.cyravex.core_ui.ViewBindingFragment;

public abstract class HiltSessionFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T>
        implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l contextWrapper;
    public boolean contextInitialized;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile dagger.hilt.android.internal.managers.i generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.i(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the wrapper was never set up; in
        // every other case it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @NonNull
    @Override
    public final m1 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built only once, so later calls keep the wrapper made from the first base context.
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.l(super.getContext(), this);
            contextInitialized = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    /**
     * Runs at most once per instance because of the injected flag. It casts this to
     * SessionFragment, so any other subclass fails here with ClassCastException.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The generated component must also be a FragmentComponentImpl, whose
            // singletonComponent supplies the three providers read below.
            SessionComponent component = ((SessionComponent) generatedComponent());
            SessionFragment fragment = (SessionFragment) this;
            FragmentComponentImpl impl = (FragmentComponentImpl) component;
            AppComponent appComponent = impl.singletonComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
            fragment.navigator = (TransitionRoute) appComponent.routeBuilder.get();
            fragment.dialogNavigator = (DialogRoute) appComponent.routeMapper.get();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        final dagger.hilt.android.internal.managers.l wrapper = contextWrapper;
        // The condition is true on a first attach, when no wrapper exists yet, or when i.b of the
        // existing wrapper is this same activity.
        com.google.android.gms.dynamite.f.I(
                wrapper == null || dagger.hilt.android.internal.managers.i.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        // Both onAttach overloads run the same two steps, so the fragment is wrapped and injected
        // whichever one the framework calls. The flag keeps a call to both from injecting twice.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a new wrapper built from it and this fragment, so views
        // inflated here get that wrapper as their context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }
}
