/*
 * Extension functions on ApiManager expose each companion endpoint as an RxJava Single or
 * Completable. Every function first calls getCompanionApiDescription to build a Retrofit proxy of
 * CompanionApiInterface. That proxy uses the manager's builder, authenticated client and call
 * adapter factory. The function then invokes the matching interface member and puts both
 * subscription and emission on the io scheduler. Nothing is kept between calls, so each request
 * gets a freshly built proxy and reads the base URL from the current configuration.
 */
package com.cyravex.companion.network.extensions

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
import com.cyravex.companion.network.interfaces.CompanionApiInterface
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.CallAdapter

/**
 * Reads apiHost from the current configuration every time it runs, so a configuration change
 * reaches the next request without rebuilding anything else. The cast throws ClassCastException
 * here if rxOauthCallAdapterFactory is not a CallAdapter.Factory. The Single and Completable
 * return types in CompanionApiInterface need this adapter registered, or Retrofit fails when such
 * a method is invoked.
 */
fun ApiManager.getCompanionApiDescription(): CompanionApiInterface =
    retrofitBuilder
        .baseUrl(Configuration.Current.get().apiHost.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory as CallAdapter.Factory)
        .build()
        .create(CompanionApiInterface::class.java)

/**
 * subscribeOn(io) moves the subscription, and so the request, off the caller's thread.
 * observeOn(io) means the result also arrives on an io thread, so UI callers must add their own
 * observeOn before touching views. Every function below applies the same pair.
 */
fun ApiManager.getCompanionPlayerStatus(): Single<ApiModelPlayerStatus> =
    getCompanionApiDescription()
        .playerStatus
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.getCompanionPlayerProfile(): Single<ApiModelPlayerProfile> =
    getCompanionApiDescription()
        .playerProfile
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

/**
 * As a Completable, this passes only success or error to the subscriber and exposes no response
 * body.
 */
fun ApiManager.updateCompanionPlayerProfile(apiModelPlayerProfile: ApiModelPlayerProfile): Completable =
    getCompanionApiDescription()
        .updatePlayerProfile(apiModelPlayerProfile)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.sendQaapTestResults(apiModelTestQaapResultsPost: ApiModelTestQaapResultsPost): Completable =
    getCompanionApiDescription()
        .postTestQaapResults(apiModelTestQaapResultsPost)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.sendTm6TestResults(apiModelTestTm6ResultsPost: ApiModelTestTm6ResultsPost): Single<ApiModelTestTm6Results> =
    getCompanionApiDescription()
        .postTestTm6Results(apiModelTestTm6ResultsPost)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.startSitToStandTest(): Single<ApiModelTestSitToStandInit> =
    getCompanionApiDescription()
        .initiateTestSitToStand()
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

/**
 * testId fills the {test_id} segment of the results URL, and the results object is sent as the
 * request body.
 */
fun ApiManager.sendSitToStandTestResults(testId: String, apiModelTestSitToStandResultsPost: ApiModelTestSitToStandResultsPost): Single<ApiModelTestSitToStandResults> =
    getCompanionApiDescription()
        .postTestSitToStandResults(testId, apiModelTestSitToStandResultsPost)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.sendIPAQTestResults(apiModelTestIPAQResultsPost: ApiModelTestIPAQResultsPost): Single<ApiModelTestIPAQResults> =
    getCompanionApiDescription()
        .postIPAQResults(apiModelTestIPAQResultsPost)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.sendGarnierTestResults(apiModelTestGarnierResultsPost: ApiModelTestGarnierResultsPost): Single<ApiModelTestGarnierResults> =
    getCompanionApiDescription()
        .postGarnierResults(apiModelTestGarnierResultsPost)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.getLastResults(): Single<ApiModelLastResults> =
    getCompanionApiDescription()
        .lastResults
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

/**
 * id fills the {id} segment of the tm6 history path. The three getters below follow the same
 * pattern for their own test types.
 */
fun ApiManager.getTM6Results(id: String): Single<ApiModelTestTm6Results> =
    getCompanionApiDescription()
        .getTM6Results(id)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.getSitToStandResults(id: String): Single<ApiModelTestSitToStandResults> =
    getCompanionApiDescription()
        .getSitToStandResults(id)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.getIPAQResults(id: String): Single<ApiModelTestIPAQResults> =
    getCompanionApiDescription()
        .getIPAQResults(id)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.getGarnierResults(id: String): Single<ApiModelTestGarnierResults> =
    getCompanionApiDescription()
        .getGarnierResults(id)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
