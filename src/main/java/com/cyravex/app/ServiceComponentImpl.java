/*
 * Service-level component that keeps only the app-wide component it was created with.
 */
package com.cyravex.app;

import com.cyravex.app.services.ServiceComponent;

public final class ServiceComponentImpl implements ServiceComponent, dagger.hilt.internal.a {
    public final AppComponent singletonComponent;

    public ServiceComponentImpl(AppComponent appComponent) {
        this.singletonComponent = appComponent;
    }

}
