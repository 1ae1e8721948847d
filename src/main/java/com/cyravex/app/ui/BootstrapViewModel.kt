package com.cyravex.app.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.cyravex.app.models.local.AppVersionState
import com.cyravex.app.repositories.SupportRepository
import com.cyravex.app.storage.CyravexDatabase
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_network.models.api.response.ApiModelRemoteConfig
import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.fitness.manager.GoogleFitnessManager
import com.cyravex.onboarding.ui.UnauthenticatedActivity
import com.cyravex.player.models.local.Tracker
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.player.repositories.TrackerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Chooses the first screen after launch. Navigation events are Triple(activity class, optional
 * extras Bundle, Boolean): true launches through the activity's result launcher, and false
 * replaces the bootstrap screen.
 */
@HiltViewModel
class BootstrapViewModel @Inject constructor(
    val playerRepository: PlayerRepository,
    val authRepository: AuthRepository,
    val supportRepository: SupportRepository,
    val trackerRepository: TrackerRepository,
    val googleFitnessManager: GoogleFitnessManager,
    val persistenceStore: PersistenceStore,
    val statesStore: StatesStore,
    val cyravexDatabase: CyravexDatabase,
    @ApplicationContext val context: Context
) : ParentViewModel() {

    val navigationEventsSource = MutableLiveData<Any>()
    val navigationEvents: MutableLiveData<Any> = navigationEventsSource

    val appVersionStateSource = MutableLiveData<AppVersionState?>()
    val appVersionState: MutableLiveData<AppVersionState?> = appVersionStateSource

    val errorEventsSource = SingleLiveEvent<Any>()
    val errorEvents: SingleLiveEvent<Any> = errorEventsSource

    val webViewEventsSource = MutableLiveData<Any>()
    val webViewEvents: MutableLiveData<Any> = webViewEventsSource

    /**
     * Asks the activity to finish.
     */
    val closeScreen = SingleLiveEvent<Unit>()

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
     * With an access token, the player is loaded with the device's activity tracker and both go to
     * LaunchDecisionFunction. Without one, activity sync is cancelled and the user is sent to
     * UnauthenticatedActivity.
     */
    fun routeToStart(context: Context) {
        if (authRepository.hasAccessToken()) {
            // The player's tracker is stored first (a new install holds none yet); no tracker of this device gives
            // an empty list rather than an error.
            val trackers: Single<List<Tracker>> = trackerRepository.storeRemoteActivityTracker()
                .andThen(trackerRepository.isCurrentTracker())
                .map { listOf(it) }
                .onErrorReturnItem(emptyList())
            // A failure of the player fetch fails the whole decision; the error is shown and no
            // route is chosen.
            val disposable = playerRepository.getRemoteFullPlayer()
                .flatMap { player -> trackers.map { Pair(player, it) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (player, list) -> LaunchDecisionFunction(this, context).apply(player, list) },
                    { throwable ->
                        Timber.e(throwable)
                        errorEventsSource.value = throwable
                    }
                )
            compositeDisposable.add(disposable)
        } else {
            // Activity sync is cancelled before leaving for the signed-out flow.
            googleFitnessManager.stopGoogleFitWorker()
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

    /**
     * Called once the remote config is stored: checks the installed version against the server.
     * A failed check routes on, so startup does not stall on the network.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateAppVersionState(config: ApiModelRemoteConfig) {
        val disposable = supportRepository.verifyAppVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state -> appVersionStateSource.value = state },
                { throwable ->
                    Timber.e(throwable)
                    routeToStart(context)
                }
            )
        compositeDisposable.add(disposable)
    }
}
