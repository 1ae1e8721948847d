/*
 * Wraps three server calls made through ApiManager: sending the push notification registration
 * token, which is returned as a Completable for the caller to subscribe to, and two
 * fire-and-forget pings for app start and app resume whose results and errors are discarded.
 */
package com.cyravex.core_network.repositories

import android.annotation.SuppressLint
import com.cyravex.core_network.network.ApiManager
import com.cyravex.core_network.network.extensions.pingServerForAppResume
import com.cyravex.core_network.network.extensions.pingServerForAppStart
import com.cyravex.core_network.network.extensions.postNotificationRegistrationToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ApplicationRepository @Inject constructor(
    private val apiManager: ApiManager
) {

    /**
     * Subscription and downstream signals both run on the io scheduler, so a caller touching UI
     * must switch threads itself.
     */
    fun sendPushNotificationToken(token: String): Completable =
        apiManager.postNotificationRegistrationToken(token)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

    /**
     * Informs the server of an application start up
     */
    @SuppressLint("CheckResult")
    fun pingServerForAppStart() {
        // The empty error handler keeps a failed ping from reaching RxJava's global error handler.
        apiManager.pingServerForAppStart().subscribe({}, {})
    }

    /**
     * Informs the server of an app resume from background/foreground.
     */
    @SuppressLint("CheckResult")
    fun pingServerForAppResume() {
        apiManager.pingServerForAppResume().subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }
}
