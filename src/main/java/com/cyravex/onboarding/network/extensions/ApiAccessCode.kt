/*
 * Builds a Retrofit client for the access-code check endpoint on the connect host. It also offers
 * a one-call helper that returns the server's check response as a Single.
 */
package com.cyravex.onboarding.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.onboarding.models.api.response.ApiModelAccessCodeCheckResponse
import com.cyravex.onboarding.network.interfaces.ApiAccessCodeUnauthenticatedConnectInterface
import io.reactivex.rxjava3.core.Single

val ApiManager.accessCodeUnauthenticatedConnectApiDescription: ApiAccessCodeUnauthenticatedConnectInterface
    get() {
        // Each read of this property builds a new Retrofit instance and a new OkHttp client. The
        // base URL is taken from the current configuration at that moment.
        return retrofitBuilder
            .baseUrl(Configuration.Current.get().connectHost.toString())
            .client(okHttpClientBuilder.build())
            .addCallAdapterFactory(unauthenticatedCallAdapterFactory)
            .build().create(ApiAccessCodeUnauthenticatedConnectInterface::class.java)
    }

/**
 * The code is sent as the inscription-code query parameter of a GET request.
 */
fun ApiManager.checkCode(
    accessCode: String
): Single<ApiModelAccessCodeCheckResponse> = accessCodeUnauthenticatedConnectApiDescription.checkCode(accessCode)
