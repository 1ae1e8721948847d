/*
 * Supplies Hilt wiring for the end-test fragment. The component manager is created lazily, the
 * host context and layout inflater are wrapped so they carry the fragment's component, and the
 * default view model factory is wrapped by Hilt's. Each onAttach overload builds the context
 * wrapper first and then injects the analytics tracker, at most once per instance. The injection
 * casts this to SitToStandEndTestFragment, so it works only for that subclass.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

public abstract class SitToStandEndTestFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean componentManagerReady;
    /**
     * Read without the lock in generatedComponent, so it is volatile and other threads see only a
     * fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;

    public SitToStandEndTestFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test under componentLock stops two threads from each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context and componentManagerReady is false.
        // Otherwise it builds the wrapper if needed and returns it in place of the host context.
        if (super.getContext() == null && !componentManagerReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelProvider.Factory wrappedFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
        return wrappedFactory;
    }

    public final void ensureComponentManager() {
        // Built once from the context present at the first call, then reused.
        // componentManagerReady takes the value Hilt's flag reports for that same context.
        if (this.componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            componentManagerReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectAnalytics() {
        if (!injected) {
            // The flag is set before the lookup, so when both onAttach overloads run, the tracker
            // is fetched only once.
            injected = true;
            SitToStandEndTestComponent sitToStandEndTestComponent = (SitToStandEndTestComponent)this.generatedComponent();
            SitToStandEndTestFragment sitToStandEndTestFragment = (SitToStandEndTestFragment)this;
            sitToStandEndTestFragment.analytics = (AnalyticsTracker)((FragmentComponentImpl)sitToStandEndTestComponent)
                    .singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectAnalytics();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapper tied to this fragment
        // instead of the plain host context.
        LayoutInflater localizedInflater = inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
        return localizedInflater;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // Throws when a wrapper was already built for a different activity, which is the case when
        // the same fragment instance is attached again to a new activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectAnalytics();
    }
}
