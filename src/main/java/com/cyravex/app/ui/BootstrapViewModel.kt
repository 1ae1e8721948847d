package com.cyravex.app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.cyravex.account.ui.LoggingErrorConsumer
import com.cyravex.activity.worker.WorkerFunctions
import com.cyravex.app.network.extensions.TokenProvider
import com.cyravex.app.repositories.AppConfigRepository
import com.cyravex.app.repositories.AppVersionStateMapper
import com.cyravex.app.storage.CyravexDatabase
import com.cyravex.app.utils.interaction.GoogleFitSyncScheduler
import com.cyravex.core_common.config.Configuration2
import com.cyravex.core_common.storage.CyravexPreferences
import com.cyravex.core_common.storage.TimestampStore
import com.cyravex.core_common.utils.ConnectivityChecker
import com.cyravex.core_common.utils.PackageInfoHelper
import com.cyravex.core_common.utils.interaction.FeaturePostActivityWorkerContract
import com.cyravex.core_network.models.api.response.ApiModelAppVersion
import com.cyravex.core_network.network.interfaces.AppVersionApi
import com.cyravex.core_network.network.rxoauth.RxOAuthCallAdapterFactory
import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.BaseViewModel
import com.cyravex.games.repositories.GamesFunctions
import com.cyravex.help.utils.HelpdeskManager
import com.cyravex.onboarding.ui.UnauthenticatedActivity
import com.cyravex.tracker.models.api.response.ApiModelTracker
import com.cyravex.tracker.repositories.TrackerConsumer
import com.cyravex.tracker.repositories.TrackerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Chooses the first screen after launch. Navigation events are Triple(activity class, optional
 * extras Bundle, Boolean): true launches through the activity's result launcher, and false
 * replaces the bootstrap screen.
 */
class BootstrapViewModel(
    val playerRepository: androidx.work.impl.model.h,
    val authRepository: AuthRepository,
    val appRepository: AppConfigRepository,
    val trackerRepository: TrackerRepository,
    val featurePostActivityWorkerContract: FeaturePostActivityWorkerContract,
    val persistenceStore: TimestampStore,
    val statesStore: CyravexPreferences,
    val cyravexDatabase: CyravexDatabase,
    val configuration: Configuration2,
    val helpdeskManager: HelpdeskManager,
    networkManager: ConnectivityChecker
) : BaseViewModel(networkManager) {

    val navigationEventsSource = MutableLiveData<Any>()
    val navigationEvents: MutableLiveData<Any> = navigationEventsSource

    val appVersionStateSource = MutableLiveData<Any>()
    val appVersionState: MutableLiveData<Any> = appVersionStateSource

    val errorEventsSource = SingleLiveEvent<Any>()
    val errorEvents: SingleLiveEvent<Any> = errorEventsSource

    val webViewEventsSource = MutableLiveData<Any>()
    val webViewEvents: MutableLiveData<Any> = webViewEventsSource

    /**
     * LaunchDecisionFunction checks these flags before each interstitial. autoRegisterTracker
     * enables the automatic tracker registration step.
     */
    var autoRegisterTracker: Boolean = false
    var webViewShown: Boolean = false
    var termsShown: Boolean = false
    var trackerRegistrationShown: Boolean = false
    /**
     * Passed to the unauthenticated screen as "intent_extra_forced_signout".
     */
    var forcedSignOut: Boolean = false

    /**
     * With an access token, the player and the tracker list are loaded and combined by
     * LaunchDecisionFunction. Without one, activity sync is cancelled and the user is sent to
     * UnauthenticatedActivity.
     */
    fun routeToStart(context: Context) {
        val validEmail = authRepository.hasAccessToken()
        if (validEmail) {
            val player = playerRepository.E()
            val trackerResponse: Single<ApiModelTracker> =
                com.bumptech.glide.d.Y(trackerRepository.networkClient).getTracker()
            val ioScheduler = Schedulers.io()
            val observed = trackerResponse.observeOn(ioScheduler).subscribeOn(ioScheduler)
                .subscribeOn(ioScheduler).observeOn(ioScheduler)
            val firstHandled = io.reactivex.rxjava3.internal.operators.single.e(
                observed, TrackerConsumer(trackerRepository, 1), 1
            )
            val secondHandled = io.reactivex.rxjava3.internal.operators.single.e(
                firstHandled, TrackerConsumer(trackerRepository, 2), 0
            )
            val mapped = io.reactivex.rxjava3.internal.operators.single.g(
                secondHandled, GamesFunctions.RESPONSE_MAPPER, 0
            )
            val trackerMapped = io.reactivex.rxjava3.internal.operators.single.g(
                mapped, WorkerFunctions.TRACKER_MAPPER, 1
            )
            val trackers = io.reactivex.rxjava3.internal.operators.single.g(
                trackerMapped, WorkerFunctions.TRACKER_LIST_MAPPER, 2
            )
            // zip emits only when both the player and the tracker list succeed. A failure of
            // either fails the whole decision, and no route is chosen.
            val decision = Single.zip(player, trackers, LaunchDecisionFunction(this, context))
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
            val observer = io.reactivex.rxjava3.internal.operators.single.f(
                LoggingErrorConsumer.INSTANCE, 2, androidx.appcompat.app.x(4, this)
            )
            decision.subscribe(observer)
            // Kept in disposables so this subscription is disposed along with the view model's
            // other subscriptions.
            disposables.add(observer)
        } else {
            // Activity sync is cancelled before leaving for the signed-out flow.
            startActivitySync()
            helpdeskManager.updateUser()
            val extra = Bundle().apply {
                putBoolean(
                    "intent_extra_forced_signout", forcedSignOut
                )
            }
            // false: the unauthenticated screen replaces this one instead of being launched for a
            // result.
            navigationEventsSource.value =
                Triple(UnauthenticatedActivity::class, extra, false)
        }
    }

    // Cancels the unique "CyravexActivitySync" work
    fun startActivitySync() {
        // Assumes the contract is a GoogleFitSyncScheduler. Any other implementation throws
        // ClassCastException here.
        val syncScheduler = featurePostActivityWorkerContract as GoogleFitSyncScheduler
        com.google.firebase.components.d.d(arrayOf<Any>())
        val workManager = androidx.work.impl.a0.F(syncScheduler.context)
        val cancelTask = androidx.work.impl.utils.c(workManager, "CyravexActivitySync", true)
        (workManager.n as androidx.paging.q0).n(cancelTask)
    }

    companion object {

        /**
         * Builds a separate Retrofit client from the app repository's network client and sends the
         * installed versionName as "mobile-app-version". Two VersionCheckCallback instances handle
         * the resulting app version state. NameNotFoundException is declared for the package info
         * lookup.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun checkAppVersion(model: BootstrapViewModel, context: Context) {
            val network = model.appRepository.networkClient
            val networkContext = network.context
            val packageName = networkContext.packageName
            val appInfo = PackageInfoHelper.getPackageInfo(networkContext, packageName)
            val retrofitBuilder = network.newRetrofitBuilder()
            val httpClientBuilder = network.newHttpClientBuilder()
            retrofitBuilder.d = okhttp3.g0(httpClientBuilder)
            retrofitBuilder.c(network.environment.baseUrl.toString())
            val tokenProvider = TokenProvider(network.tokenStore, 0)
            // The Rx OAuth call adapter lets getAppVersion return a Single and is given a
            // TokenProvider over network.tokenStore.
            retrofitBuilder.a(RxOAuthCallAdapterFactory(networkContext, tokenProvider))
            val api: AppVersionApi = retrofitBuilder.e().b(AppVersionApi::class.java)
            val versionName = appInfo.versionName
            val request: Single<ApiModelAppVersion> =
                api.getAppVersion(mapOf("mobile-app-version" to versionName))
            val ioScheduler = Schedulers.io()
            val observed = request.observeOn(ioScheduler).subscribeOn(ioScheduler).observeOn(ioScheduler)
            val versionState = io.reactivex.rxjava3.internal.operators.single.g(
                observed, AppVersionStateMapper.TO_APP_VERSION_STATE, 1
            )
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
            val observer = io.reactivex.rxjava3.internal.operators.single.f(
                VersionCheckCallback(model, context, 2), 2, VersionCheckCallback(model, context, 3)
            )
            versionState.subscribe(observer)
            model.disposables.add(observer)
        }
    }
}
