/*
 * Exposes tracker calls on ApiManager through two authenticated Retrofit services that differ only
 * in host: the mobile-app service uses apiHost and the connect service uses connectHost. Creating,
 * fetching and deleting trackers and listing direct tracker models go to the mobile-app service.
 * Only the indirect model list goes to the connect service. Every call here is subscribed and
 * observed on the IO scheduler.
 */
package com.cyravex.player.network.extensions

import android.os.Build

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.player.models.api.request.ApiModelCreateActivityTracker
import com.cyravex.player.models.api.request.ApiModelDeleteActivityTracker
import com.cyravex.player.models.api.response.ApiModelTrackerModel
import com.cyravex.player.models.api.response.ApiModelTrackerModelUnsupported
import com.cyravex.player.network.interfaces.ApiTrackerConnectInterface
import com.cyravex.player.network.interfaces.ApiTrackerMobileAppInterface

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Rebuilt on each access, reading Configuration.Current each time. createActivityTracker sends
 * Build.MODEL and the device UUID from configStore through this service.
 */
val ApiManager.trackerMobileAppApiDescription: ApiTrackerMobileAppInterface
    get() = retrofitBuilder
        .baseUrl(Configuration.Current.get().apiHost.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build().create(ApiTrackerMobileAppInterface::class.java)

val ApiManager.trackerConnectApiDescription: ApiTrackerConnectInterface
    get() = retrofitBuilder
        .baseUrl(Configuration.Current.get().connectHost.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build().create(ApiTrackerConnectInterface::class.java)


/**
 * Tracker
 */

fun ApiManager.createActivityTracker() =
    trackerMobileAppApiDescription.createActivityTracker(ApiModelCreateActivityTracker(deviceModel = Build.MODEL, deviceIdentifier = configStore.getDeviceUUID()))
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.getActivityTracker() =
        trackerMobileAppApiDescription.getActivityTracker()
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

/**
 * Wraps the uid in an ApiModelDeleteActivityTracker request object before calling the service.
 */
fun ApiManager.deleteActivityTracker(trackerUid : String) =
        trackerMobileAppApiDescription.deleteActivityTracker(ApiModelDeleteActivityTracker(trackerUid = trackerUid))
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())

/**
 * TrackerModel
 */

fun ApiManager.getAllDirectExternalTrackersAvailable(): Single<List<ApiModelTrackerModel>> =
    trackerMobileAppApiDescription.getAllDirectExternalTrackerModels()
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

/**
 * Indirect models come back as ApiModelTrackerModelUnsupported from the connect host, while the
 * direct list above is ApiModelTrackerModel from apiHost.
 */
fun ApiManager.getAllIndirectExternalTrackerActivityModels(): Single<List<ApiModelTrackerModelUnsupported>> =
    trackerConnectApiDescription.getAllIndirectExternalTrackerActivityModels()
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
