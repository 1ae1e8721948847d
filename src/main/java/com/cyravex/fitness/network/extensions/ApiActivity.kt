/*
 * Builds the Retrofit service for the activity endpoints and exposes two calls on it. Both calls
 * build a fresh service on every invocation. The request runs on the IO scheduler and the result
 * is delivered on the Android main thread.
 */
package com.cyravex.fitness.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.fitness.models.api.request.ApiModelActivityPost
import com.cyravex.fitness.models.api.response.ApiModelActivity
import com.cyravex.fitness.network.interfaces.ApiActivityMobileAppInterface
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The base URL is read from the current configuration at call time, and the authenticated HTTP
 * client and the OAuth-aware Rx call adapter are attached.
 */
fun ApiManager.getActivityMobileAppApiDescription(): ApiActivityMobileAppInterface {
    return retrofitBuilder
        .baseUrl(Configuration.Current.get().apiHost.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build()
        .create(ApiActivityMobileAppInterface::class.java)
}

/**
 * Unlike postActivities, this takes the manager as a parameter. Here fromToday becomes the day
 * offset of the query's start date and nbDays becomes its limit value.
 */
fun listActivities(apiManager: ApiManager, fromToday: Int, nbDays: Int) : Single<List<ApiModelActivity>> {
    return apiManager.getActivityMobileAppApiDescription()
        .listActivities(ListActivitiesForm(fromToday, nbDays).toMap)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
}

fun ApiManager.postActivities(apiModelActivityPost: ApiModelActivityPost) : Completable {
    return getActivityMobileAppApiDescription()
        .postActivities(apiModelActivityPost)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
}
