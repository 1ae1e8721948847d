/*
 * Exposes on ApiManager an unauthenticated AuthApiInterface, rebuilt on every read from its
 * Retrofit and OkHttp builders against the currently configured API host.
 */
package com.cyravex.app.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.core_network.network.interfaces.AuthApiInterface
import com.cyravex.core_network.network.rxoauth.CustomRxJavaCallAdapterFactory

val ApiManager.unauthenticatedMobileAppApiDescription: AuthApiInterface
    get() = retrofitBuilder.client(
        okHttpClientBuilder.build()
    ).baseUrl(
        Configuration.Current.get().apiHost.toString()
    ).addCallAdapterFactory(
        CustomRxJavaCallAdapterFactory.create(context) {
            // Forwards each service-unavailable event from the call adapter to the manager's
            // listener.
            listenerServiceUnavailable.invoke(
                it
            )
        }
    ).build().create(AuthApiInterface::class.java)
