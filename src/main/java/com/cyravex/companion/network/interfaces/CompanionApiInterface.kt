/*
 * Declares the companion REST endpoints as a Retrofit service interface, which
 * getCompanionApiDescription turns into a working proxy. Members fall into three groups: player
 * status and profile, submission of test results, and retrieval of result history. Reads use GET
 * and submissions use POST. Return types are RxJava Single or Completable, so each call needs an
 * Rx call adapter registered on the Retrofit instance.
 */
package com.cyravex.companion.network.interfaces

import com.cyravex.companion.models.api.request.ApiModelTestGarnierResultsPost
import com.cyravex.companion.models.api.request.ApiModelTestIPAQResultsPost
import com.cyravex.companion.models.api.request.ApiModelTestQaapResultsPost
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPost
import com.cyravex.companion.models.api.request.ApiModelTestTm6ResultsPost
import com.cyravex.companion.models.api.response.ApiModelLastResults
import com.cyravex.companion.models.api.response.ApiModelPlayerProfile
import com.cyravex.companion.models.api.response.ApiModelPlayerStatus
import com.cyravex.companion.models.api.response.ApiModelTestGarnierResults
import com.cyravex.companion.models.api.response.ApiModelTestIPAQResults
import com.cyravex.companion.models.api.response.ApiModelTestSitToStandInit
import com.cyravex.companion.models.api.response.ApiModelTestSitToStandResults
import com.cyravex.companion.models.api.response.ApiModelTestTm6Results

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CompanionApiInterface {
    // player API
    @get:GET("/api/2.0/companion/player/status")
    val playerStatus: Single<ApiModelPlayerStatus>

    @get:GET("/api/2.0/companion/player/profile")
    val playerProfile: Single<ApiModelPlayerProfile>

    /**
     * Shares its path with the GET above, so a profile read from there can be sent back here. As a
     * Completable, it reports only success or failure.
     */
    @POST("/api/2.0/companion/player/profile")
    fun updatePlayerProfile(@Body apiModelPlayerProfile: ApiModelPlayerProfile): Completable

    // TESTS API
    @POST("/api/2.0/companion/test/qaap/results")
    fun postTestQaapResults(@Body apiModelTestQaapResultsPost: ApiModelTestQaapResultsPost): Completable

    @POST("/api/2.0/companion/test/tm6/results")
    fun postTestTm6Results(@Body apiModelTestTm6ResultsPost: ApiModelTestTm6ResultsPost): Single<ApiModelTestTm6Results>

    @POST("/api/2.0/companion/test/sit-to-stand/init")
    fun initiateTestSitToStand(): Single<ApiModelTestSitToStandInit>

    /**
     * Retrofit URL-encodes path values by default, so a testId containing a slash stays inside the
     * single {test_id} segment.
     */
    @POST("/api/2.0/companion/test/sit-to-stand/results/{test_id}")
    fun postTestSitToStandResults(
        @Path("test_id") testId: String,
        @Body apiModelTestSitToStandResultsPost: ApiModelTestSitToStandResultsPost
    ): Single<ApiModelTestSitToStandResults>

    @POST("/api/2.0/companion/test/ipaq-short/results")
    fun postIPAQResults(@Body apiModelTestIPAQResultsPost: ApiModelTestIPAQResultsPost): Single<ApiModelTestIPAQResults>

    @POST("/api/2.0/companion/test/garnier/results")
    fun postGarnierResults(@Body apiModelTestGarnierResultsPost: ApiModelTestGarnierResultsPost): Single<ApiModelTestGarnierResults>

    // history
    @get:GET("/api/2.0/companion/test/history/last-results")
    val lastResults: Single<ApiModelLastResults>

    /**
     * Every path here starts with a slash, so Retrofit resolves it against the host of the base
     * URL and drops any path the base URL carries.
     */
    @GET("/api/2.0/companion/test/history/results/tm6/{id}")
    fun getTM6Results(@Path("id") id: String): Single<ApiModelTestTm6Results>

    @GET("/api/2.0/companion/test/history/results/sit-to-stand/{id}")
    fun getSitToStandResults(@Path("id") id: String): Single<ApiModelTestSitToStandResults>

    @GET("/api/2.0/companion/test/history/results/ipaq-short/{id}")
    fun getIPAQResults(@Path("id") id: String): Single<ApiModelTestIPAQResults>

    @GET("/api/2.0/companion/test/history/results/garnier/{id}")
    fun getGarnierResults(@Path("id") id: String): Single<ApiModelTestGarnierResults>
}
