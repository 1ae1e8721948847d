/*
 * Declares the companion HTTP endpoints under /api/2.0/companion for Retrofit to implement. GET
 * calls read the player status, the player profile and the test history. POST calls update the
 * profile, start a sit-to-stand test and upload results of the sit-to-stand, TM6, Garnier, IPAQ
 * short and QAAP tests. Each method returns either an o typed with a response model or an
 * io.reactivex.rxjava3.core.a that carries no model. Sit-to-stand is the only test with an init
 * endpoint, and the only results upload whose URL carries a test id.
 */
package com.cyravex.companion.network.interfaces;

import com.cyravex.companion.models.api.request.ApiModelTestGarnierResultsPost;
import com.cyravex.companion.models.api.request.ApiModelTestIPAQResultsPost;
import com.cyravex.companion.models.api.request.ApiModelTestQaapResultsPost;
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPost;
import com.cyravex.companion.models.api.request.ApiModelTestTm6ResultsPost;
import com.cyravex.companion.models.api.response.ApiModelLastResults;
import com.cyravex.companion.models.api.response.ApiModelPlayerProfile;
import com.cyravex.companion.models.api.response.ApiModelPlayerStatus;
import com.cyravex.companion.models.api.response.ApiModelTestGarnierResults;
import com.cyravex.companion.models.api.response.ApiModelTestIPAQResults;
import com.cyravex.companion.models.api.response.ApiModelTestSitToStandInit;
import com.cyravex.companion.models.api.response.ApiModelTestSitToStandResults;
import com.cyravex.companion.models.api.response.ApiModelTestTm6Results;

import io.reactivex.rxjava3.core.o;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * All paths start with a slash, so Retrofit resolves them against the host of its base URL and
 * drops any path part the base URL has.
 */
public interface CompanionApi {
    @GET("/api/2.0/companion/player/status")
    o<ApiModelPlayerStatus> fetchPlayerStatus();

    @GET("/api/2.0/companion/player/profile")
    o<ApiModelPlayerProfile> fetchPlayerProfile();

    /**
     * This uses the same path as fetchPlayerProfile and differs only by HTTP method. The profile
     * model is sent as the request body, and the call yields no model back.
     */
    @POST("/api/2.0/companion/player/profile")
    io.reactivex.rxjava3.core.a updatePlayerProfile(@Body ApiModelPlayerProfile profile);

    @GET("/api/2.0/companion/test/history/last-results")
    o<ApiModelLastResults> fetchLastResults();

    // region Fetch results

    @GET("/api/2.0/companion/test/history/results/garnier/{id}")
    o<ApiModelTestGarnierResults> fetchGarnierResult(
            @Path("id") String testId
    );

    /**
     * Retrofit puts testId into the {id} segment and URL-encodes it, since encoded is not set, so
     * an id containing a slash does not add a path segment.
     */
    @GET("/api/2.0/companion/test/history/results/tm6/{id}")
    o<ApiModelTestTm6Results> fetchTm6Results(
            @Path("id") String testId
    );

    @GET("/api/2.0/companion/test/history/results/sit-to-stand/{id}")
    o<ApiModelTestSitToStandResults> fetchSitToStandResults(
            @Path("id") String testId
    );

    /**
     * This reads from the ipaq-short history route, the same test name that postIpaqResults
     * uploads to.
     */
    @GET("/api/2.0/companion/test/history/results/ipaq-short/{id}")
    o<ApiModelTestIPAQResults> fetchIpaqResults(
            @Path("id") String testId
    );


    // endregion

    // region Sit-To-Stand

    @POST("/api/2.0/companion/test/sit-to-stand/init")
    o<ApiModelTestSitToStandInit> initSitToStand();

    /**
     * Unlike the other result uploads, this one carries the test in the URL through the {test_id}
     * segment, alongside the body.
     */
    @POST("/api/2.0/companion/test/sit-to-stand/results/{test_id}")
    o<ApiModelTestSitToStandResults> postSitToStandResults(
            @Path("test_id") String testId,
            @Body ApiModelTestSitToStandResultsPost testResultsPost
    );

    // endregion

    // region TM6

    @POST("/api/2.0/companion/test/tm6/results")
    o<ApiModelTestTm6Results> postTm6Results(
            @Body ApiModelTestTm6ResultsPost testResultsPost
    );

    // endregion

    // region Garnier

    @POST("/api/2.0/companion/test/garnier/results")
    o<ApiModelTestGarnierResults> postGarnierResults(
            @Body ApiModelTestGarnierResultsPost testResultsPost
    );

    // endregion

    // region IPAQ

    @POST("/api/2.0/companion/test/ipaq-short/results")
    o<ApiModelTestIPAQResults> postIpaqResults(
            @Body ApiModelTestIPAQResultsPost questionnaireResultsPost
    );

    // endregion

    // region QAAP

    @POST("/api/2.0/companion/test/qaap/results")
    io.reactivex.rxjava3.core.a postQaapResults(
            @Body ApiModelTestQaapResultsPost questionnaireResultsPost
    );

    // endregion
}
