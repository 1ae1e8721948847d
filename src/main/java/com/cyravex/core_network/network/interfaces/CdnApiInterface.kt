package com.cyravex.core_network.network.interfaces

import com.cyravex.core_network.models.api.response.ApiModelCheatingApps
import com.cyravex.core_network.models.api.response.ApiModelRemoteConfig

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET

/**
 * Static files served by cdnHost: the remote configuration and the list of cheating apps.
 */
interface CdnApiInterface {

    @GET("/mobile/config")
    fun getRemoteConfig(): Single<ApiModelRemoteConfig>

    @GET("/mobile/cheat-apps")
    fun getCheatApps(): Single<ApiModelCheatingApps>
}
