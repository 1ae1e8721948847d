package com.cyravex.home.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.cyravex.activity.repositories.ActivityRepository
import com.cyravex.core_common.storage.IdentityStore
import com.cyravex.core_common.storage.CyravexPreferences
import com.cyravex.core_common.storage.TimestampStore
import com.cyravex.core_common.utils.ConnectivityChecker
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.BaseViewModel
import com.cyravex.games.repositories.GamesRepository
import com.cyravex.games.repositories.GamesResponseMappers
import com.cyravex.help.repositories.DebugReportRepository
import com.cyravex.help.utils.HelpdeskManager
import com.cyravex.home.repositories.HomeRepository
import com.cyravex.tracker.repositories.TrackerRepository
import com.cyravex.account.ui.LoggingErrorConsumer

/**
 * Holds the home screen state. Every subscription it starts is added to disposables, so they can
 * all be disposed together.
 */
class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val activityRepository: ActivityRepository,
    stateSource: androidx.work.impl.model.h,
    private val trackerRepository: TrackerRepository,
    private val statesStore: CyravexPreferences,
    private val persistenceStore: TimestampStore,
    private val helpRepository: DebugReportRepository,
    private val gamesRepository: GamesRepository,
    private val helpdeskManager: HelpdeskManager,
    identityProvider: com.google.android.material.navigation.i,
    networkManager: ConnectivityChecker
) : BaseViewModel(networkManager) {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading

    private val mutableHomeData = MutableLiveData<Any?>()
    val homeData = mutableHomeData

    private val mutableActivityState = MutableLiveData<Any?>()
    val activityState = mutableActivityState

    private val mutableGamesState = MutableLiveData<Any?>()
    val gamesState = mutableGamesState

    private val mutableTrackerState = MutableLiveData<Any?>()
    val trackerState = mutableTrackerState

    /**
     * Read once at construction. The cast throws ClassCastException if the provider's value is not
     * an IdentityStore.
     */
    val deviceId = (identityProvider.Y as IdentityStore).getDeviceId()

    private val mutableHelpState = MutableLiveData<Any?>()
    val helpState = mutableHelpState

    private val mutableDebugReportState = MutableLiveData<Any?>()
    val debugReportState = mutableDebugReportState

    private val mutableErrorEvent = SingleLiveEvent<Throwable>()
    val errorEvent = mutableErrorEvent

    private val mutableNavigationEvent = SingleLiveEvent<Any?>()
    val navigationEvent = mutableNavigationEvent

    private val mutableRefreshEvent = SingleLiveEvent<Any?>()
    val refreshEvent = mutableRefreshEvent

    private val mutableToastEvent = SingleLiveEvent<Any?>()
    val toastEvent = mutableToastEvent

    private val mutableDialogEvent = SingleLiveEvent<Any?>()
    val dialogEvent = mutableDialogEvent

    /**
     * Each stream below does its work on the io scheduler and delivers on the Android main thread,
     * so its consumers can update LiveData directly.
     */
    init {
        val stateUpdates = stateSource.o()
        val ioScheduler = io.reactivex.rxjava3.schedulers.e.c
        val observedStateUpdates = stateUpdates.j(ioScheduler).f(io.reactivex.rxjava3.android.schedulers.c.a())
        val terminateAction = HomeViewModelAction(this, 1)
        val terminateConsumer = androidx.appcompat.app.x(14, terminateAction)
        val emptyAction = kotlin.jvm.internal.k.l_2
        // Runs the terminate action on both completion and error of the state stream.
        val stateSubscriber = observedStateUpdates.e(kotlin.jvm.internal.k.m_2, terminateConsumer, terminateAction, emptyAction)
            .g(HomeViewModelConsumer(this, 3), LoggingErrorConsumer.HOME_STATE_ERROR)
        disposables.a(stateSubscriber)
        val trackerSubscriber = trackerRepository.observeTrackerState().j(ioScheduler)
            .f(io.reactivex.rxjava3.android.schedulers.c.a())
            .g(HomeViewModelConsumer(this, 4), HomeViewModelConsumer(this, 5))
        disposables.a(trackerSubscriber)
        val activitySubscriber = activityRepository.localDataSource.observe(7).j(ioScheduler)
            .f(io.reactivex.rxjava3.android.schedulers.c.a())
            .g(HomeViewModelConsumer(this, 2), LoggingErrorConsumer.ACTIVITY_ERROR)
        disposables.a(activitySubscriber)
    }

    /**
     * With showLoader, this shows the loader and also refreshes activity data. Without it, state
     * is reset first and no loader is shown. Both paths then fetch home and games together.
     */
    fun refresh(showLoader: Boolean) {
        if (showLoader) {
            mutableLoading.k(true)
            val activityRefresh = activityRepository.refresh(false).g(io.reactivex.rxjava3.schedulers.e.c)
                .d(io.reactivex.rxjava3.android.schedulers.c.a())
            val activityObserver = io.reactivex.rxjava3.internal.operators.single.f(
                HomeViewModelConsumer(this, 0), 2, LoggingErrorConsumer.ACTIVITY_REFRESH_ERROR
            )
            activityRefresh.a(activityObserver)
            disposables.a(activityObserver)
        }
        // This is the only place refresh resets state, and only on the silent path.
        if (!showLoader) resetState(false)
        val apiClient = homeRepository.apiClient
        val homeRequest = com.bumptech.glide.load.h.f0(apiClient).getHome()
        val ioScheduler = io.reactivex.rxjava3.schedulers.e.c
        val homeOnIo = homeRequest.g(ioScheduler)
        val mappedHome = io.reactivex.rxjava3.internal.operators.single.g(
            homeOnIo, androidx.appcompat.app.x(1, homeRepository), 0
        )
        // When games are disabled, an already-completed empty list takes the place of the games
        // call. The combined result then depends only on the home request.
        val gamesRequest = if (homeRepository.featureFlags.gamesEnabled) {
            val gamesOnIo = com.bumptech.glide.load.h.f0(homeRepository.apiClient).getGames().g(ioScheduler)
            io.reactivex.rxjava3.internal.operators.single.g(gamesOnIo, GamesResponseMappers.GAMES_MAPPER, 0)
        } else {
            io.reactivex.rxjava3.core.o.c(emptyList<Any>())
        }
        // The combined result waits for both requests. An error in either one fails the whole
        // refresh and goes to HOME_REFRESH_ERROR.
        val combined = io.reactivex.rxjava3.core.o.k(
            mappedHome,
            io.reactivex.rxjava3.internal.operators.single.g(gamesRequest, GamesResponseMappers.GAMES_RESULT_MAPPER, 2),
            HomeDataCombiner(this)
        ).g(ioScheduler).d(io.reactivex.rxjava3.android.schedulers.c.a())
        // Receives showLoader so the completion step can tell which kind of refresh ran.
        val refreshCallback = HomeRefreshCallback(this, showLoader)
        val refreshRequest = io.reactivex.rxjava3.internal.operators.observable.g0(combined, 2, refreshCallback)
        val refreshObserver = io.reactivex.rxjava3.internal.operators.single.f(
            LoggingErrorConsumer.IGNORED_RESULT, 2, LoggingErrorConsumer.HOME_REFRESH_ERROR
        )
        refreshRequest.a(refreshObserver)
        disposables.a(refreshObserver)
    }

    fun sendDebugReport(context: Context) {
        // Offline, no report is sent. A toast event carrying a bare Exception is emitted instead.
        if (!isNetworkAvailable()) {
            val error = Exception()
            mutableToastEvent.k(error)
        } else {
            val request = helpRepository.sendDebugReport(context).g(io.reactivex.rxjava3.schedulers.e.c)
                .c(io.reactivex.rxjava3.android.schedulers.c.a())
            val onComplete = HomeViewModelAction(this, 0)
            val onError = HomeViewModelConsumer(this, 1)
            // Completion goes to the action and errors go to the consumer. Both receive this
            // model.
            val observer = io.reactivex.rxjava3.internal.observers.b(onError, 0, onComplete)
            request.e(observer)
            disposables.a(observer)
        }
    }
}
