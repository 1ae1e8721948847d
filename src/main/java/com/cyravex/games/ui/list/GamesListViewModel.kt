/*
 * Backs a games list screen: it loads current and historic games, registers or unregisters the
 * player, and reports outcomes through LiveData fields and one-shot SingleLiveEvent streams. Each
 * network action first checks isNetworkAvailable, then subscribes on the io scheduler, observes on
 * the main thread and adds the subscription to compositeDisposable. Construction subscribes to the
 * local player stream, which decides whether rating and questionnaire prompts are sent. The
 * fragmentStart flag limits the loader to the first load, and hideLoaderAndManageFragmentStart
 * clears it. Registration by game code also clears the persisted installation register code,
 * whether the call succeeds or fails.
 */
package com.cyravex.games.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_common.network.errors.CyravexApiError
import com.cyravex.core_common.network.models.local.QuestionnaireContext
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_network.config.RemoteConfiguration
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.games.R
import com.cyravex.games.models.local.Game
import com.cyravex.games.models.local.GamesList
import com.cyravex.games.repositories.GamesRepository
import com.cyravex.player.models.local.Player
import com.cyravex.player.repositories.PlayerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Takes its four dependencies by injection. Every Rx subscription goes into compositeDisposable
 * from ParentViewModel.
 */
class GamesListViewModel @Inject constructor(private val gamesRepository: GamesRepository,
                                             private val playerRepository: PlayerRepository,
                                             private val persistenceStore: PersistenceStore,
                                             private val remoteConfiguration: RemoteConfiguration) :
    ParentViewModel() {

    private var _currentList: MutableLiveData<List<Game>> = MutableLiveData()
    val currentList: LiveData<List<Game>> = _currentList
    /**
     * Not read anywhere in this class. Its value only matters to code outside it.
     */
    var shouldScrollToTopAfterChangeCurrentList = true


    private var _historicList: MutableLiveData<List<Game>> = MutableLiveData()
    val historicList: LiveData<List<Game>> = _historicList

    /**
     * Internal rather than private, so code in the same module can post errors directly.
     */
    internal val _showError: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val showError: LiveData<Throwable> = _showError

    private var _showSuccess: SingleLiveEvent<Int> = SingleLiveEvent()
    val showSuccess: LiveData<Int> = _showSuccess

    private val _swipeToRefreshLoading: MutableLiveData<Boolean> = MutableLiveData()
    val swipeToRefreshLoading: LiveData<Boolean> = _swipeToRefreshLoading

    // Triple<Game, automatic registration (from program), automatic registration from dynamic link installation code>
    internal val _newGameRegistered: SingleLiveEvent<Triple<Game, Boolean, Boolean>> = SingleLiveEvent()
    val newGameRegistered: LiveData<Triple<Game, Boolean, Boolean>> = _newGameRegistered

    // Triple<Throwable, automatic registration (from program), automatic registration from dynamic link installation code>
    private var _newGameErrorRegistration: SingleLiveEvent<Triple<Throwable, Boolean, Boolean>> = SingleLiveEvent()
    val newGameErrorRegistration: LiveData<Triple<Throwable, Boolean, Boolean>> = _newGameErrorRegistration

    private val _playerTriggerApplicationRatingNotification = SingleLiveEvent<Boolean>()
    val playerTriggerApplicationRatingNotification: LiveData<Boolean> = _playerTriggerApplicationRatingNotification

    private val _playerTriggerQuestionnaireDialog = SingleLiveEvent<String?>()
    val playerTriggerQuestionnaireDialog: LiveData<String?> = _playerTriggerQuestionnaireDialog

    private var _errorGoToProgramRegister: SingleLiveEvent<String> = SingleLiveEvent()
    val errorGoToProgramRegister: LiveData<String> = _errorGoToProgramRegister

    // true until the first load has finished
    var fragmentStart = true

    /**
     * The player subscription starts as soon as the view model is built. Questionnaire and rating
     * events may therefore arrive before any fetch.
     */
    init {
        getLocalUserInfo()
    }

    /**
     * Fetching, unregistering and registering all end their loaders through this method. After the
     * first call, fetchGamesList(showLoader = true) no longer shows the loader.
     */
    fun hideLoaderAndManageFragmentStart() {
        hideLoader()
        fragmentStart = false
    }

    /**
     * When offline, it fills only empty or unset lists with listOf(), so existing data stays on
     * screen. For example, a null currentList becomes an empty list, while a list holding [a, b]
     * is left as is.
     */
    fun fetchGamesList(showLoader: Boolean = false) {
        if (!isNetworkAvailable()) {
            if (_currentList.value.isNullOrEmpty()) {
                _currentList.postValue(listOf())
            }

            if (_historicList.value.isNullOrEmpty()) {
                _historicList.postValue(listOf())
            }
            _swipeToRefreshLoading.postValue(false)

            // A plain Exception with no message signals the offline case to observers of
            // showError.
            _showError.postValue(Exception())
        } else {
            // The loader appears only when the caller asks for it and no load has finished yet.
            if (showLoader && fragmentStart) {
                showLoader()
            }
            compositeDisposable.add(gamesRepository.getGamesList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gamesList: GamesList ->
                    _swipeToRefreshLoading.postValue(false)

                    // postValue delivers on the main thread later, so reading value right after
                    // this line may still return the old list.
                    _currentList.postValue(gamesList.current)
                    _historicList.postValue(gamesList.history)

                    Timber.d("Games list : $gamesList")
                }, { e: Throwable ->
                    _swipeToRefreshLoading.postValue(false)
                    Timber.e(e, "Fail to get games list")
                    _showError.postValue(e)
                    // After a failure, lists that already hold games are kept. Only missing or
                    // empty lists are replaced with an empty list.
                    if (_currentList.value.isNullOrEmpty()) {
                        _currentList.postValue(listOf())
                    }

                    if (_historicList.value.isNullOrEmpty()) {
                        _historicList.postValue(listOf())
                    }
                    hideLoaderAndManageFragmentStart()
                }))
        }
    }

    /**
     * On success it posts the string resource id for the success message, then reloads the list
     * without the loader flag.
     */
    fun unregisterGame(gameId: String) {
        if (!isNetworkAvailable()) {
            _showError.postValue(Exception())
        } else {
            showLoader(true)

            compositeDisposable.add(gamesRepository.unregisterGame(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Success to unregister from game $gameId")
                    _showSuccess.postValue(R.string.games_unregister_success_message)
                    fetchGamesList()
                }, { e: Throwable ->
                    Timber.e(e, "Fail to unregister from game $gameId")
                    _showError.postValue(e)
                    hideLoaderAndManageFragmentStart()
                }))
        }
    }

    /**
     * The two flags pass unchanged into both the success Triple and the error Triple. This lets
     * observers tell manual entry apart from automatic registration.
     */
    fun registerGameByGameCode(gameCode: String,
                               automaticRegistrationFromProgram: Boolean = false,
                               automaticRegistrationFromDynamicLinkInstallationCode: Boolean = false
    ) {
        if (!isNetworkAvailable()) {
            _newGameErrorRegistration.postValue(Triple(Exception(), automaticRegistrationFromProgram, automaticRegistrationFromDynamicLinkInstallationCode))
        } else {
            showLoader(true)

            compositeDisposable.add(gamesRepository.registerGame(gameCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ game: Game ->
                    Timber.d("Success to register with code $gameCode to game $game")
                    _newGameRegistered.postValue(Triple(game, automaticRegistrationFromProgram, automaticRegistrationFromDynamicLinkInstallationCode))
                    // The stored installation code is cleared after every attempt, on success here
                    // and on failure below, so the same code is not submitted again.
                    deleteInstallationRegisterCode()
                    hideLoaderAndManageFragmentStart()
                }, { e: Throwable ->
                    deleteInstallationRegisterCode()
                    // An API error that carries this specific error code sends the game code to
                    // errorGoToProgramRegister instead of the generic error event. That branch
                    // does not call hideLoaderAndManageFragmentStart.
                    if (e is CyravexApiError &&
                        HandleErrorUtils.errorIsRelatedToErrorCode(e, "731f03e8-1cc9-47cf-bfad-30033c286346")) {
                        _errorGoToProgramRegister.postValue(gameCode)
                    } else {
                        Timber.e(e, "Fail to register with code $gameCode")
                        _newGameErrorRegistration.postValue(Triple(e, automaticRegistrationFromProgram, automaticRegistrationFromDynamicLinkInstallationCode))
                        hideLoaderAndManageFragmentStart()
                    }
                }))
        }
    }

    /**
     * Instead of posting an event, it hands the registered game's link to the caller's callback.
     */
    fun registerGameByGameId(gameId: String,
                             handleRegistration: (link: String) -> Unit) {
        if (!isNetworkAvailable()) {
            _showError.postValue(Exception())
        } else {
            showLoader(true)

            compositeDisposable.add(gamesRepository.registerGame(gameId = gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ game: Game ->
                    Timber.d("Success to register with id $gameId to game $game")

                    // A game with no url gives the callback an empty string rather than null.
                    handleRegistration(game.url ?: "")
                    hideLoaderAndManageFragmentStart()
                }, { e: Throwable ->
                    Timber.e(e, "Fail to register with id $gameId")
                    _showError.postValue(e)
                    hideLoaderAndManageFragmentStart()
                }))
        }
    }

    /**
     * The subscription stays active while the view model lives. Each emission of the local player
     * re-runs these checks, and errors are only logged.
     */
    private fun getLocalUserInfo() {
        compositeDisposable.add(playerRepository.getLocalPlayerAsFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ player: Player ->
                Timber.d("Successfully retrieve player details")
                // Nothing is posted while offline, even when the player data changes.
                if (isNetworkAvailable()) {
                    // The rating flag is forwarded only while the stored rating dialog timestamp
                    // is zero or negative.
                    if (persistenceStore.timestampRatingDialog <= 0L) {
                        _playerTriggerApplicationRatingNotification.postValue(player.triggerApplicationRatingNotification)
                    }
                    if (remoteConfiguration.shouldShowQuestionnaire) {
                        // Only the first questionnaire whose contexts include GAMES is considered.
                        // A null questionnaires list counts as no match.
                        val currentQuestionnaire = player.questionnaires?.firstOrNull {
                            it.contexts.contains(QuestionnaireContext.GAMES)
                        }
                        if (currentQuestionnaire != null) {
                            // The assignment id is skipped when it equals the event's current
                            // value, so repeated player emissions do not trigger the same dialog
                            // again.
                            if (_playerTriggerQuestionnaireDialog.value != currentQuestionnaire.assignmentId) {
                                _playerTriggerQuestionnaireDialog.postValue(currentQuestionnaire.assignmentId)
                            }
                        } else {
                            // Posting null tells observers that no GAMES questionnaire is
                            // currently assigned.
                            _playerTriggerQuestionnaireDialog.postValue(null)
                        }
                    }
                }
            }, { e: Throwable ->
                Timber.e(e, "Fail to fetch player details")
            }))
    }

    /**
     * Reads the local player synchronously on the calling thread. It returns true only if some
     * questionnaire still has this assignment id, and false when the list is null.
     */
    fun isQuestionnaireStillLegit(idQuestionnaire: String): Boolean {
        val player = playerRepository.getLocalPlayer()
        return (player.questionnaires ?: emptyList()).any { it.assignmentId == idQuestionnaire }
    }

    /**
     * Any exception from the store becomes an empty string, and so does a null code. Callers
     * cannot distinguish those cases from a missing code.
     */
    fun getInstallationRegisterCode(): String {
        return try {
            persistenceStore.installationRegisterCode.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Writing an empty string clears the code. Failures are logged as warnings and never propagate
     * to the registration callbacks.
     */
    internal fun deleteInstallationRegisterCode() {
        try {
            persistenceStore.installationRegisterCode = ""
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
