/*
 * Base Application that owns the Hilt ApplicationComponentManager and fills the CyravexApplication
 * fields from the generated component the first time onCreate runs. generatedComponent hands off
 * to the manager. onCreate reads from AppComponent a persistence store, a theme resolver and
 * providers used to build a worker factory, and only then calls the framework onCreate.
 */
package com.cyravex.app;

import android.app.Application;

import com.google.common.collect.r0;
import com.google.common.collect.t1;
import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_ui.utils.ThemeResolver;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.b {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new com.google.android.material.navigation.i(
                            14, this
                    )
            );
    public boolean hiltInjected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // hiltInjected stops a second injection if onCreate runs again. All fields are assigned
        // before super.onCreate() is called.
        if (!hiltInjected) {
            hiltInjected = true;
            // These casts assume the component is both an AppComponent2 and an AppComponent, and
            // that this instance is a CyravexApplication; otherwise they throw ClassCastException.
            AppComponent2 appComponent2 = (AppComponent2) generatedComponent();
            CyravexApplication application = (CyravexApplication) this;
            AppComponent appComponent = (AppComponent) appComponent2;
            // The worker entry is keyed by a literal class-name string, so moving or renaming that
            // worker class means this string must change too.
            t1 workerFactories = r0.f("com.cyravex.activity.worker.PostActivityWorker", appComponent.scopedProvider);
            application.workerFactory = new androidx.hilt.work.a(workerFactories);
            // get() is called once on each provider here, so the application keeps the instances
            // that were returned at injection time.
            application.persistenceStore = (TimestampStore) appComponent.persistenceStore.get();
            application.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
        }
        super.onCreate();
    }
}
