/*
 * Retrofit service of the two calls that yield fresh OAuthTokens. Each Single emits the tokens
 * once or fails.
 */
package com.cyravex.core_network.network.interfaces

import com.cyravex.core_network.models.api.request.ApiModelRefreshToken
import com.cyravex.core_network.models.api.request.ApiModelSignIn
import com.cyravex.core_network.models.api.response.OAuthTokens

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in and token refresh, on connectHost without the auth interceptor.
 */
interface ApiUnauthenticatedConnectInterface {

    @POST("/api/2.0/security/login")
    fun signIn(@Body credentials: ApiModelSignIn): Single<OAuthTokens>

    /**
     * Sends the refresh token in the body and gets back a new token pair, which is the type
     * OAuthManager.certChecker validates.
     */
    @POST("/api/2.0/security/refresh")
    fun refreshAccessToken(@Body refreshToken: ApiModelRefreshToken): Single<OAuthTokens>
}
