/*
 * Declares the Retrofit endpoints for account creation, email checking and password reset, each
 * returning Completable so that only completion or error is reported. Its PLAYER_API repeats the
 * base path of ApiPlayerConnectInterface, so a change to one must be made in both.
 */
package com.cyravex.player.network.interfaces

import com.cyravex.player.models.api.request.ApiModelPlayerCreatePost
import com.cyravex.player.models.api.request.ApiModelResetPasswordPost
import com.cyravex.player.models.api.request.ApiModelSendResetPasswordPost

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiPlayerUnauthenticatedConnectInterface {

    companion object {
        const val PLAYER_API = "/api/2.0/player"
    }

    /**
     * The email is sent as a query parameter, and since the result is a Completable, only success
     * or error can tell the caller anything.
     */
    @GET("$PLAYER_API/check-existing-email")
    fun checkExistingEmail(@Query("email") email: String): Completable

    @POST("$PLAYER_API/reset-password")
    fun resetPassword(@Body passwordRequest: ApiModelResetPasswordPost): Completable

    @POST("$PLAYER_API/send-reset-password")
    fun sendResetPassword(@Body passwordRequest: ApiModelSendResetPasswordPost): Completable

    @POST("$PLAYER_API/create")
    fun createPlayer(@Body registerRequest: ApiModelPlayerCreatePost):
            Completable
}
