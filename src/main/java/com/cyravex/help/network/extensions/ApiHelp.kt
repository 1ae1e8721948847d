/*
 * Sends debug reports to the help API through ApiManager, using either a newly built plain client
 * with the unauthenticated call adapter or the existing auth client with the OAuth Rx adapter.
 * Both paths call the same interface method.
 */
package com.cyravex.help.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.help.models.api.request.ApiModelDebugReport
import com.cyravex.help.network.interfaces.ApiHelpInterface
import io.reactivex.rxjava3.core.Completable
import retrofit2.CallAdapter

/**
 * This is a getter without a backing field, so every access builds a new client and Retrofit
 * instance and rereads the API host from the current configuration.
 */
internal val ApiManager.helpApiDescription: ApiHelpInterface
    get() = retrofitBuilder
        .client(okHttpClientBuilder.build())
        .baseUrl(Configuration.Current.get().apiHost.toString())
        .addCallAdapterFactory(this.unauthenticatedCallAdapterFactory as CallAdapter.Factory)
        .build()
        .create(ApiHelpInterface::class.java)

internal val ApiManager.helpAuthApiDescription: ApiHelpInterface
    get() = retrofitBuilder
        .client(authHttpClientInstance)
        .baseUrl(Configuration.Current.get().apiHost.toString())
        .addCallAdapterFactory(this.rxOauthCallAdapterFactory as CallAdapter.Factory)
        .build()
        .create(ApiHelpInterface::class.java)

internal fun ApiManager.sendDebugReport(apiModelSendDebugReport: ApiModelDebugReport): Completable =
    this.helpApiDescription.sendDebugReport(apiModelSendDebugReport)

internal fun ApiManager.sendAuthDebugReport(apiModelSendDebugReport: ApiModelDebugReport): Completable =
    this.helpAuthApiDescription.sendDebugReport(apiModelSendDebugReport)
