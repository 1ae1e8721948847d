/*
 * Builds a Retrofit ProgramApi on ApiManager's shared builder, authenticated client and call
 * adapter factory.
 */
package com.cyravex.program.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.program.network.interfaces.ProgramApi

/**
 * ProgramApi against apaHost, built like the other apaco accessors (getApaApiDescription).
 */
fun ApiManager.getProgramApiDescription(): ProgramApi {
    // The host is read on every call, so each API built uses the current configuration.
    val url = Configuration.Current.get().apaHost

    return retrofitBuilder.baseUrl(url.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build()
        .create(ProgramApi::class.java)
}
