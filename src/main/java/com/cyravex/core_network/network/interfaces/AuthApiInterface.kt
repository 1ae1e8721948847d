package com.cyravex.core_network.network.interfaces

import com.cyravex.core_network.models.api.response.ApiModelAppVersion

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Calls made before sign-in on apiHost: the check of the installed app version.
 */
interface AuthApiInterface {

    @GET("/api/2.0/check-version/android")
    fun verifyAppVersion(@QueryMap query: Map<String, String>): Single<ApiModelAppVersion>
}
