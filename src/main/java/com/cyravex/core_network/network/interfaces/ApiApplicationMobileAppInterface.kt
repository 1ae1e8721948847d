/*
 * Retrofit service of three POST calls that return no response body; each Completable completes on
 * success or fails. The launch and resume pings send no request body.
 */
package com.cyravex.core_network.network.interfaces

import com.cyravex.core_network.models.api.request.ApiModelNotificationRegistration

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * App-level calls of the signed-in player: push token registration and app usage pings.
 */
interface ApiApplicationMobileAppInterface {

    @POST("/api/2.0/player/notification-token")
    fun postNotificationRegistrationToken(@Body registration: ApiModelNotificationRegistration): Completable

    @POST("/api/2.0/player/app-usage/launch")
    fun pingServerForAppStart(): Completable

    /**
     * Its path differs from the launch ping only in the last segment.
     */
    @POST("/api/2.0/player/app-usage/resume")
    fun pingServerForAppResume(): Completable
}
