package com.cyravex.home.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.fitness.repositories.ActivityRepository
import com.cyravex.games.models.local.Game
import com.cyravex.games.repositories.GamesRepository
import com.cyravex.home.models.local.ModelHome
import com.cyravex.home.models.local.Shortcut
import com.cyravex.home.models.parser.HomeParser
import com.cyravex.home.models.parser.ShortcutParser
import com.cyravex.home.network.extensions.getHomeApiDescription
import com.cyravex.home.repositories.HomeRepository
import com.cyravex.player.models.local.Tracker
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.up.models.local.ProgramEligibility
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds the home screen state. Every subscription it starts is added to compositeDisposable, so
 * they can all be disposed together.
 */
class HomeViewModel @Inject constructor(
    @JvmField val homeRepository: HomeRepository,
    private val activityRepository: ActivityRepository,
    playerRepository: PlayerRepository,
    private val gamesRepository: GamesRepository,
    @JvmField val homePreferences: StatesStore,
    @JvmField val appPreferences: PersistenceStore
) : ParentViewModel() {

    @JvmField
    val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading

    @JvmField
    val mutableHomeData = MutableLiveData<ModelHome>()
    val homeData = mutableHomeData

    /**
     * The shortcuts (games, assessments, medical prescription), published with the home data.
     */
    @JvmField
    val mutableActivityState = MutableLiveData<List<Shortcut>>()
    val activityState = mutableActivityState

    /**
     * The local dailies of the last week.
     */
    private val mutableGamesState = MutableLiveData<List<com.cyravex.fitness.models.local.DailyActivity>>()
    val gamesState = mutableGamesState

    /**
     * The stored activity tracker; null while the player has none (an unlink removes its row).
     */
    val trackerState: LiveData<Tracker?> = playerRepository.trackerRepository.getLocalActivityTracker()

    private val mutableHelpState = MutableLiveData<Any?>()
    val helpState = mutableHelpState

    @JvmField
    val mutableDebugReportState = MutableLiveData<Any?>()
    val debugReportState = mutableDebugReportState

    private val mutableErrorEvent = SingleLiveEvent<Throwable>()
    val errorEvent = mutableErrorEvent

    /**
     * Carries the eligibility of a spotted-user modal to open.
     */
    @JvmField
    val mutableNavigationEvent = SingleLiveEvent<ProgramEligibility>()
    val navigationEvent = mutableNavigationEvent

    /**
     * Carries the eligibility of an UP presentation modal to open.
     */
    @JvmField
    val mutableRefreshEvent = SingleLiveEvent<ProgramEligibility>()
    val refreshEvent = mutableRefreshEvent

    private val mutableToastEvent = SingleLiveEvent<Throwable>()
    val toastEvent = mutableToastEvent

    private val mutableDialogEvent = SingleLiveEvent<Int>()
    val dialogEvent = mutableDialogEvent

    /**
     * Eligibilities of the spotted banner, by offered program code; null hides the banner.
     */
    val mutableAccessSpottedEligibilities = MutableLiveData<Map<String, ProgramEligibility>?>()
    val accessSpottedEligibilities: Map<String, ProgramEligibility>?
        get() = mutableAccessSpottedEligibilities.value

    /**
     * Eligibilities held back for one replay on request; a banner dismissed for the day holds none.
     */
    var tmpAccessSpottedEligibilities: Map<String, ProgramEligibility>? = null

    /**
     * Whether the UP presentation banner is shown.
     */
    val mutableUpPresentationModalVisibility = MutableLiveData<Boolean>()

    /**
     * Whether the UP presentation banner is to be shown again once on request.
     */
    var accessUpPresentationModalVisibility = false

    /**
     * Each stream below does its work on the io scheduler and delivers on the Android main thread,
     * so its consumers can update LiveData directly.
     */
    init {
        compositeDisposable.add(
            playerRepository.getLocalPlayerAsFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mutableHelpState.value = it }, { Timber.e(it) })
        )
        compositeDisposable.add(
            activityRepository.getLocalActivitiesByDays(0, 7)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dailies ->
                    // Sorted, so equality with the previous value does not depend on the order the
                    // store returns.
                    mutableGamesState.value = dailies.sortedBy { it.dateKey }
                }, { Timber.e(it) })
        )
    }

    fun setLoading(loading: Boolean) {
        mutableLoading.postValue(loading)
    }

    fun resetState() {
        mutableLoading.postValue(false)
    }

    fun canStartRequest(): Boolean = isNetworkAvailable()

    /**
     * With showLoader, this shows the loader. Without it, state is reset first and no loader is
     * shown. Both paths then refresh the activity data and fetch home and games together.
     */
    fun refresh(showLoader: Boolean) {
        if (showLoader) {
            mutableLoading.value = true
        }
        // Two weeks of days are stored at once, so the local activity stream publishes them and the
        // activity screen's first load finds the seven days before today (it needs eight or none).
        activityRepository.fetchRemoteActivities(0, 2)
        if (!showLoader) resetState()
        val homeRequest = homeRepository.apiManager.getHomeApiDescription().getHome()
            .subscribeOn(Schedulers.io())
            .map { apiModel -> HomeParser.fromApiModel(apiModel).getOrThrow() }
        // When shortcuts are disabled, an already-completed empty list takes the place of the
        // shortcuts call. The combined result then depends only on the home request. A shortcut
        // that fails to parse is dropped, and a failed call gives no shortcuts.
        val gamesRequest = if (homeRepository.remoteConfiguration.shortcutsFeatureFlagIsEnabled) {
            homeRepository.apiManager.getHomeApiDescription().getShortcuts()
                .map { list -> list.mapNotNull { ShortcutParser.fromApiModel(it).getOrNull() } }
                .onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        }
        // The combined result waits for both requests. An error in either one fails the whole
        // refresh.
        compositeDisposable.add(
            Single.zip(homeRequest, gamesRequest, ::onHomeLoaded)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Loading is always cleared. State is reset only when no navigation follows.
                    mutableLoading.value = false
                    if (!showLoader) resetState()
                }
                .subscribe({ }, { error ->
                    Timber.e(error)
                    mutableErrorEvent.value = error
                })
        )
    }

    /**
     * Publishes the home model and the shortcuts. It may also raise one of two first-time modals.
     */
    private fun onHomeLoaded(modelHome: ModelHome, shortcuts: List<Shortcut>) {
        Timber.d("home: $modelHome, shortcuts: $shortcuts")
        mutableHomeData.postValue(modelHome)
        val programEligibility = modelHome.programEligibility
        if (programEligibility != null) {
            val preferences = homePreferences.sharedPreferences
            // Users who meet the spotted requirements get a navigation event. Others get a refresh
            // event only if the program should be introduced. Each event is skipped once its
            // preference flag is true; a failed read counts as not yet shown.
            if (programEligibility.hasRequirementsToDisplaySpottedCard()) {
                val shown = try {
                    preferences.getBoolean("has_shown_spotted_user_modal_on_home_once", false)
                } catch (e: Exception) {
                    Timber.e(e)
                    false
                }
                if (!isSeenToday(KEY_SPOT_SEEN_DAY)) {
                    mutableAccessSpottedEligibilities.postValue(mapOf(programEligibility.chainingType to programEligibility))
                }
                if (!shown) mutableNavigationEvent.postValue(programEligibility)
            } else {
                val shown = try {
                    preferences.getBoolean("has_shown_up_presentation_modal_on_home_once", false)
                } catch (e: Exception) {
                    Timber.e(e)
                    false
                }
                if (programEligibility.shouldIntroduce) {
                    if (!isSeenToday(KEY_UP_PRESENTATION_SEEN_DAY)) mutableUpPresentationModalVisibility.postValue(true)
                    if (!shown) mutableRefreshEvent.postValue(programEligibility)
                }
            }
        }
        mutableActivityState.postValue(shortcuts)
    }

    /**
     * Registers the player to a game still open for registration, then hands the game on;
     * loading is cleared either way and an error goes to errorEvent.
     */
    fun registerToGame(gameId: String, onRegistered: (Game) -> Unit) {
        setLoading(true)
        compositeDisposable.add(
            gamesRepository.registerGame(gameId = gameId)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { setLoading(false) }
                .subscribe(onRegistered) { mutableErrorEvent.value = it }
        )
    }

    fun updateAccessSpottedEligibilities(eligibilities: Map<String, ProgramEligibility>?) {
        mutableAccessSpottedEligibilities.value = eligibilities
    }

    fun updateAccessUpPresentationModalVisibility(visible: Boolean) {
        mutableUpPresentationModalVisibility.value = visible
    }

    /**
     * Hides the spotted banner until the end of the day; nothing is left to replay.
     */
    fun markSpotAsSeenUntilTheEndOfDay(chainingType: String?, programCode: String) {
        Timber.d("spot $programCode ($chainingType) seen for today")
        markSeenToday(KEY_SPOT_SEEN_DAY)
        tmpAccessSpottedEligibilities = null
        mutableAccessSpottedEligibilities.value = null
    }

    /**
     * Hides the UP presentation banner until the end of the day; nothing is left to replay.
     */
    fun markUpPresentationAsSeenUntilTheEndOfDay() {
        markSeenToday(KEY_UP_PRESENTATION_SEEN_DAY)
        accessUpPresentationModalVisibility = false
        mutableUpPresentationModalVisibility.value = false
    }

    fun didInteractWithUI() {
        Timber.d("home interaction")
    }

    fun onInstallationCodeRegistered(code: String, result: Any) {
        Timber.d("installation code $code registered: $result")
        // The stored code is consumed, so it is registered once.
        appPreferences.installationRegisterCode = ""
        setLoading(false)
        refresh(false)
    }

    fun onInstallationCodeRegistrationError(code: String, error: Throwable) {
        Timber.e(error, "installation code $code")
        appPreferences.installationRegisterCode = ""
        setLoading(false)
        mutableErrorEvent.value = error
    }

    private fun today(): Int = Calendar.getInstance().let { it.get(Calendar.YEAR) * 1000 + it.get(Calendar.DAY_OF_YEAR) }

    private fun isSeenToday(key: String): Boolean = homePreferences.sharedPreferences.getInt(key, 0) == today()

    private fun markSeenToday(key: String) {
        homePreferences.sharedPreferences.edit().putInt(key, today()).apply()
    }

    companion object {
        private const val KEY_SPOT_SEEN_DAY = "home_spot_seen_day"
        private const val KEY_UP_PRESENTATION_SEEN_DAY = "home_up_presentation_seen_day"
    }
}
