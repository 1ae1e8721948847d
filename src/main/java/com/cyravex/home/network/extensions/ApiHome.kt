/*
 * Builds a HomeService through Retrofit, using authHttpClientInstance and
 * rxOauthCallAdapterFactory; each call builds a new Retrofit instance.
 */
package com.cyravex.home.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.home.network.interfaces.HomeService

fun ApiManager.getHomeApiDescription(): HomeService {
    return retrofitBuilder
        .baseUrl(Configuration.Current.get().apiHost.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build()
        .create(HomeService::class.java)
}
