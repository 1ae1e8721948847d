/*
 * Declares the Retrofit endpoints for the player's activity tracker: reading it, listing direct
 * tracker models, creating one and deleting one. Reads and creation return a Single holding the
 * parsed response, while deletion returns a Completable. Creation shares its path with the read,
 * so the two differ only by HTTP method.
 */
package com.cyravex.player.network.interfaces

import com.cyravex.player.models.api.request.ApiModelCreateActivityTracker
import com.cyravex.player.models.api.request.ApiModelDeleteActivityTracker
import com.cyravex.player.models.api.response.ApiModelTracker
import com.cyravex.player.models.api.response.ApiModelTrackerModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiTrackerMobileAppInterface {

    @GET("/api/2.0/tracker/activity")
    fun getActivityTracker(): Single<ApiModelTracker>

    @GET("/api/2.0/tracker-models/activity")
    fun getAllDirectExternalTrackerModels(): Single<List<ApiModelTrackerModel>>

    /**
     * Same path as getActivityTracker; the POST method and the request body alone make this a
     * create.
     */
    @POST("/api/2.0/tracker/activity")
    fun createActivityTracker(@Body createActivityTrackerRequest: ApiModelCreateActivityTracker):
            Single<ApiModelTracker>

    /**
     * Deletion is sent as a POST with a body on its own path, not as an HTTP DELETE.
     */
    @POST("/api/2.0/tracker/delete/activity")
    fun deleteActivityTracker(@Body deleteActivityTrackerRequest: ApiModelDeleteActivityTracker):
            Completable
}
