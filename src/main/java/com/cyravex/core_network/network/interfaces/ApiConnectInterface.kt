/*
 * Retrofit service whose paths start with a slash, so they resolve from the root of the base URL.
 * Logout only reports completion.
 */
package com.cyravex.core_network.network.interfaces

import com.cyravex.core_network.models.api.request.ApiModelWebviewTokenPost
import com.cyravex.core_network.models.api.response.ApiModelWebviewToken

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Session calls of the signed-in player, on connectHost with the authenticated client.
 */
interface ApiConnectInterface {

    @POST("/api/2.0/security/logout")
    fun signOut(): Completable

    /**
     * Posts the request model and emits one webview token model, or fails.
     */
    @POST("/api/2.0/security/webview-token")
    fun getWebviewToken(@Body body: ApiModelWebviewTokenPost): Single<ApiModelWebviewToken>
}
