/*
 * Extends ApiManager with calls to the API's mobile-app endpoints. A property builds the Retrofit
 * service, and each function wraps one of its Completable calls, running subscription and
 * downstream work on the IO scheduler. Registering a push token also saves it in configStore, but
 * only once the request completes.
 */
package com.cyravex.core_network.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.models.api.request.ApiModelNotificationRegistration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.core_network.network.interfaces.ApiApplicationMobileAppInterface
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * This is a getter, not a cached value, so each access builds a new service and reads apiHost from
 * the current Configuration. A host change therefore applies to the next call.
 */
val ApiManager.apiApplicationMobileAppDescription: ApiApplicationMobileAppInterface
    get() {
        return retrofitBuilder
                .baseUrl(Configuration.Current.get().apiHost.toString())
                .client(authHttpClientInstance)
                .addCallAdapterFactory(rxOauthCallAdapterFactory)
                .build().create(ApiApplicationMobileAppInterface::class.java)
    }

fun ApiManager.postNotificationRegistrationToken(token: String): Completable {

    // The payload pairs the fixed platform "android" with this install's device UUID and the new
    // token.
    val apiModelNotificationRegistration = ApiModelNotificationRegistration("android", configStore.getDeviceUUID(), token)

    return apiApplicationMobileAppDescription.postNotificationRegistrationToken(apiModelNotificationRegistration).doOnComplete {
        // Runs only on success, so a failed request leaves the previously stored token unchanged.
        configStore.setPushNotificationToken(token)
        Timber.i("save new notification token")
    }.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
}

fun ApiManager.pingServerForAppStart(): Completable {
    return apiApplicationMobileAppDescription.pingServerForAppStart().observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
}

fun ApiManager.pingServerForAppResume(): Completable {
    return apiApplicationMobileAppDescription.pingServerForAppResume().observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
}
