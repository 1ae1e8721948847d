/*
 * Declares the Retrofit endpoints for reading and posting activity data. Each call returns an
 * RxJava type, so nothing is sent until a caller subscribes.
 */
package com.cyravex.fitness.network.interfaces

import com.cyravex.fitness.models.api.request.ApiModelActivityPost
import com.cyravex.fitness.models.api.response.ApiModelActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiActivityMobileAppInterface {

    /**
     * Each map entry becomes one query parameter on the request.
     */
    @GET("/api/2.0/activity")
    fun listActivities(
        @QueryMap options: Map<String, String>
    ): Single<List<ApiModelActivity>>

    /**
     * A Completable only signals success or failure, so any response body is ignored.
     */
    @POST("/api/2.0/activity")
    fun postActivities(@Body activity: ApiModelActivityPost): Completable
}
