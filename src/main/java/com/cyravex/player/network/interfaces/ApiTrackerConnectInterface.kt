/*
 * Declares one Retrofit GET endpoint whose whole list of indirect tracker models arrives as a
 * single emission.
 */
package com.cyravex.player.network.interfaces

import com.cyravex.player.models.api.response.ApiModelTrackerModelUnsupported

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET

interface ApiTrackerConnectInterface {
    @GET("/api/2.0/indirect-tracker-models/activity")
    fun getAllIndirectExternalTrackerActivityModels(): Single<List<ApiModelTrackerModelUnsupported>>
}
