/*
 * Holds the app-wide component together with a provider that is created in the constructor from
 * LifecycleFactoryProvider and kept for the life of this object.
 */
package com.cyravex.app;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.components.a, dagger.hilt.android.internal.managers.a, dagger.hilt.android.internal.managers.f, dagger.hilt.internal.a {
    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl selfComponent = this;
    public Provider lifecycleProvider;


    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.applicationComponent = appComponent;
        // The provider is built once per instance, wrapped by dagger.internal.a.a.
        this.lifecycleProvider = dagger.internal.a.a(new LifecycleFactoryProvider());
    }

}
