/*
 * Extension functions on ApiManager that expose the games endpoints as RxJava streams. Each public
 * call first builds the Retrofit service through getGamesConnectApiDescription, then forwards its
 * arguments unchanged to the matching interface method.
 */
package com.cyravex.games.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.games.models.api.request.ApiModelGameRegisterPost
import com.cyravex.games.models.api.request.ApiModelGameUnregisterPost
import com.cyravex.games.models.api.response.ApiModelGame
import com.cyravex.games.models.api.response.ApiModelGamesList
import com.cyravex.games.network.interfaces.ApiGamesConnectInterface
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Builds a new service on every call, reading the connect host from the current configuration at
 * that moment and attaching the authenticated HTTP client and the OAuth Rx call adapter, which
 * lets the interface return Single and Completable.
 */
fun ApiManager.getGamesConnectApiDescription(): ApiGamesConnectInterface {
    return retrofitBuilder
        .baseUrl(Configuration.Current.get().connectHost.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build()
        .create(ApiGamesConnectInterface::class.java)
}

/**
 * Emits the raw API list model; mapping to local models is left to the caller.
 */
fun ApiManager.getGamesList(): Single<ApiModelGamesList> {
    return getGamesConnectApiDescription().getGamesList()
}

fun ApiManager.registerGame(apiModelGameRegisterPost: ApiModelGameRegisterPost): Single<ApiModelGame> {
    return getGamesConnectApiDescription().registerGame(apiModelGameRegisterPost)
}

/**
 * Completes with no value, so success carries only the absence of an error.
 */
fun ApiManager.unregisterGame(apiModelGameUnregisterPost: ApiModelGameUnregisterPost): Completable {
    return getGamesConnectApiDescription().unregisterGame(apiModelGameUnregisterPost)
}
