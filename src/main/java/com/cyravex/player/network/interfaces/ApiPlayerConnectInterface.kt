/*
 * Declares the Retrofit endpoints for reading and changing the player profile under one base path,
 * using RxJava types. Calls whose response body is parsed into a player model return Single, while
 * password and emergency-information changes return Completable, so callers only learn success or
 * failure.
 */
package com.cyravex.player.network.interfaces

import com.cyravex.player.models.api.request.ApiModelChangePasswordPost
import com.cyravex.player.models.api.request.ApiModelEmergencyInformationsUpdateRequest
import com.cyravex.player.models.api.request.ApiModelPlayerUpdateRequest
import com.cyravex.player.models.api.response.ApiModelPlayer

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiPlayerConnectInterface {

    companion object {
        const val PLAYER_API = "/api/2.0/player"
    }

    @GET(ApiPlayerConnectInterface.PLAYER_API)
    fun getPlayer(): Single<ApiModelPlayer>

    /**
     * Each path is a string template over the compile-time constant, which still yields a constant
     * expression and so is allowed inside the annotation.
     */
    @POST("$PLAYER_API/update")
    fun updatePlayer(@Body playerRequest: ApiModelPlayerUpdateRequest): Single<ApiModelPlayer>

    @POST("$PLAYER_API/change-password")
    fun changePassword(@Body resetPasswordRequest: ApiModelChangePasswordPost):
            Completable

    @POST("$PLAYER_API/emergency-information/update")
    fun updateEmergencyInformation(@Body emergencyInformationsRequest: ApiModelEmergencyInformationsUpdateRequest):
            Completable
}
