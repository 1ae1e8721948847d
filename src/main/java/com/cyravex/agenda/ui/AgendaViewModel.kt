/*
 * Backs the agenda screen by turning the agenda fetched from ApacoRepository into LiveData for a
 * display mode, a calendar tab, a "my sessions" tab and a prescription-waiting list, and by
 * exposing one-shot events for errors, dialogs and program registration. fetchAgenda drives the
 * main flow: it calls computeAgendaDisplayMode, which also sets waitingForPrescriptionProgram and
 * firstInitTab and may post prescription data, then maps the sessions through the two map
 * functions. A player subscription started at construction separately decides whether a
 * questionnaire dialog is requested. Network work runs on the IO scheduler, results are observed
 * on the main thread, and every subscription is added to compositeDisposable.
 */
package com.cyravex.agenda.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.agenda.R
import com.cyravex.agenda.models.local.Agenda
import com.cyravex.agenda.models.local.AgendaDisplayMode
import com.cyravex.agenda.models.local.PrescriptionState
import com.cyravex.agenda.models.local.Program
import com.cyravex.program.models.local.ProgramState
import com.cyravex.agenda.models.local.Session
import com.cyravex.agenda.repositories.ApacoRepository
import com.cyravex.core_common.network.errors.CyravexApiError
import com.cyravex.core_common.network.models.local.QuestionnaireContext
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_network.config.RemoteConfiguration
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.repositories.PlayerRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Context is only used to read string resources and format dates; persistenceStore keeps the
 * "explanation already opened" flags across fetches.
 */
class AgendaViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apacoRepository: ApacoRepository,
    private val playerRepository: PlayerRepository,
    private val persistenceStore: PersistenceStore,
    private val remoteConfiguration: RemoteConfiguration
): ParentViewModel() {

    /**
     * Carries the assignmentId of the questionnaire to show, or null when the player has none with
     * the PROGRAM context.
     */
    private val _playerTriggerQuestionnaireDialog: SingleLiveEvent<String?> = SingleLiveEvent()
    val playerTriggerQuestionnaireDialog: LiveData<String?> = _playerTriggerQuestionnaireDialog

    private val _agendaDisplayMode: MutableLiveData<AgendaDisplayMode> = MutableLiveData()
    val agendaDisplayMode: LiveData<AgendaDisplayMode> = _agendaDisplayMode

    private val _calendarList: MutableLiveData<List<DataListItemSession>> = MutableLiveData()
    val calendarList: LiveData<List<DataListItemSession>> = _calendarList

    private val _mySessionsList: MutableLiveData<List<DataListItemSession>> = MutableLiveData()
    val mySessionsList: LiveData<List<DataListItemSession>> = _mySessionsList

    private val _showError: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val showError: LiveData<Throwable> = _showError

    private val _showSuccess: SingleLiveEvent<Int> = SingleLiveEvent()
    val showSuccess: LiveData<Int> = _showSuccess

    private val _swipeToRefreshLoading: MutableLiveData<Boolean> = MutableLiveData()
    val swipeToRefreshLoading: LiveData<Boolean> = _swipeToRefreshLoading

    /**
     * First value is true on successful registration; second echoes
     * automaticRegistrationFromGames.
     */
    private val _newProgramRegistered: SingleLiveEvent<Pair<Boolean, Boolean>> =
        SingleLiveEvent()
    val newProgramRegistered: LiveData<Pair<Boolean, Boolean>> = _newProgramRegistered

    private val _shouldShowInitialAssessmentExplanation: SingleLiveEvent<Boolean> =
        SingleLiveEvent()
    val shouldShowInitialAssessmentExplanation: LiveData<Boolean> =
        _shouldShowInitialAssessmentExplanation

    private val _shouldShowRejectedPrescriptionDialog: SingleLiveEvent<String> = SingleLiveEvent()
    val shouldShowRejectedPrescriptionDialog: LiveData<String> = _shouldShowRejectedPrescriptionDialog

    private val _shouldShowFinalAssessmentExplanation: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val shouldShowFinalAssessmentExplanation: LiveData<Boolean> =
        _shouldShowFinalAssessmentExplanation

    private val _prescriptionWaitingList: MutableLiveData<List<DataListItemPrescriptionWaitingValidation>> = MutableLiveData()
    val prescriptionWaitingList: LiveData<List<DataListItemPrescriptionWaitingValidation>> =
        _prescriptionWaitingList

    /**
     * Pairs the failure with automaticRegistrationFromGames so the observer can tell manual and
     * automatic registrations apart.
     */
    private val _newProgramErrorRegistration: SingleLiveEvent<Pair<Throwable, Boolean>> =
        SingleLiveEvent()
    val newProgramErrorRegistration: LiveData<Pair<Throwable, Boolean>> =
        _newProgramErrorRegistration

    /**
     * Receives the program code when registration fails with the specific API error code checked
     * in registerProgramByProgramCode.
     */
    private val _errorGoToGamesRegister: SingleLiveEvent<String> = SingleLiveEvent()
    val errorGoToGamesRegister: LiveData<String> = _errorGoToGamesRegister

    var shouldScrollToTopAfterChangeCurrentList: Boolean = true

    /**
     * Set only by computeAgendaDisplayMode, to the first program in WAITING_PRESCRIPTION, and read
     * by the prescription helpers.
     */
    var waitingForPrescriptionProgram: Program? = null

    /**
     * Set to 1 when every program is EXITED and to 0 in the other sessions-list case; the
     * ADD_PROGRAM and prescription branches leave it unchanged.
     */
    var firstInitTab: Int? = null

    /**
     * Stays true until the loader is first hidden through hideLoaderAndManageFragmentStart, and
     * gates whether fetchAgenda shows the loader.
     */
    var fragmentStart: Boolean = true

    init {
        // Starts the player subscription once per ViewModel instance, so questionnaire checks run
        // for every player emission for its whole lifetime.
        getLocalUserInfo()
    }

    /**
     * Checks run in a fixed priority: canAddProgram wins even if a program waits for a
     * prescription. Because Kotlin's all returns true on an empty collection, an agenda with no
     * programs and canAddProgram false lands in the EXITED branch with firstInitTab = 1. The
     * function has side effects on shared state, so it must run before anything that reads
     * waitingForPrescriptionProgram.
     */
    private fun computeAgendaDisplayMode(agendaFetched: Agenda): AgendaDisplayMode {
        // Check first if the user can add a new program
        return if (agendaFetched.canAddProgram) {
            AgendaDisplayMode.ADD_PROGRAM

            // Check now if there is any program that is pending prescription validation
        } else if (agendaFetched.programs.any { it.state == ProgramState.WAITING_PRESCRIPTION }) {
            /**
             * If there is a program that is pending prescription validation, go to the prescription
             * flow
             */
            waitingForPrescriptionProgram =
                agendaFetched.programs.first { it.state == ProgramState.WAITING_PRESCRIPTION }
            // Must follow the assignment above, since both helpers read
            // waitingForPrescriptionProgram rather than taking the program as an argument.
            handleDisplayOfRejectedPrescriptionStatus()
            populatePrescriptionWaitingValidation()
            AgendaDisplayMode.WAITING_FOR_PRESCRIPTION

            // Check if all programs are exited
        } else if (agendaFetched.programs.all { it.state == ProgramState.EXITED }) {
            firstInitTab = 1
            waitingForPrescriptionProgram = null
            AgendaDisplayMode.SESSIONS_LIST

        } else {
            /**
             * Otherwise, display the sessions list.
             */
            firstInitTab = 0
            waitingForPrescriptionProgram = null
            AgendaDisplayMode.SESSIONS_LIST
        }
    }

    /**
     * If we get a program that has a prescription in REJECTED state, display the reason
     */
    private fun handleDisplayOfRejectedPrescriptionStatus() {
        // Retrieve the prescription rejection reason
        val prescriptionRejectionReason: String? =
            if (waitingForPrescriptionProgram?.prescription?.state == PrescriptionState.REJECTED) {
                // Only a REJECTED prescription yields a reason; any other state, or a missing
                // program or prescription, gives null.
                waitingForPrescriptionProgram?.prescription?.lastInvalidityReason
            } else null

        // A null or empty reason posts nothing, so no dialog appears without text to show.
        prescriptionRejectionReason?.takeIf { it.isNotEmpty() }?.let {
            // Post value to show a pop-up
            _shouldShowRejectedPrescriptionDialog.postValue(it)
        }
    }

    /**
     * Clearing fragmentStart means later fetchAgenda(showLoader = true) calls no longer show the
     * loader.
     */
    fun hideLoaderAndManageFragmentStart() {
        hideLoader()
        fragmentStart = false
    }

    /**
     * Create the list to be passed to recycler view
     */
    private fun mapDataCalendarTab(data: List<List<Session>>): List<DataListItemSession> {
        // An empty outer list yields no headers at all rather than an empty section.
        if (data.isEmpty()) {
            return emptyList()
        }

        // Each inner list becomes one header followed by its sessions; for example two groups of 3
        // and 2 sessions produce 2 headers plus 5 session items, 7 entries in total.
        return mutableListOf<DataListItemSession>().apply {

            // Mapping of calendar sessions
            data.forEach {
                // Calendar Sessions are grouped by the same month.
                val monthDate =
                    if (DateUtils.isCurrentMonth(it.first().date)) {
                        // The header of a group is derived from its first session's date only.
                        context.getString(R.string.agenda_sessions_current_month)
                    }
                    else {
                        // Formats the date as epoch milliseconds into a month-and-year label
                        // without the day, then uppercases the first character, since some locales
                        // give month names in lower case.
                        android.text.format.DateUtils.formatDateTime(
                            context,
                            it.first().date,
                            android.text.format.DateUtils.FORMAT_SHOW_DATE or
                                    android.text.format.DateUtils.FORMAT_SHOW_YEAR or
                                    android.text.format.DateUtils.FORMAT_NO_MONTH_DAY
                        )
                            .replaceFirstChar { char ->
                                char.toString()
                                    .uppercase()
                            }
                    }
                add(DataListItemSession.HeaderItem(monthDate))
                // Add each session of the sessions list
                it.forEach { session ->
                    add(DataListItemSession.SessionItem(session = session))
                }
            }
        }.toList()
    }

    private fun mapDataMySessionTab(
        futureRegistered: List<Session>,
        passedRegistered: List<Session>
    ): List<DataListItemSession> {

        // With both lists empty no header is produced, letting the observer treat the tab as
        // empty.
        if (futureRegistered.isEmpty() && passedRegistered.isEmpty()) {
            return emptyList()
        }

        // Future sessions always come before past ones; for example 2 future and 0 past sessions
        // give one header plus 2 items, and the past header is omitted.
        return mutableListOf<DataListItemSession>().apply {
            // Map the list of future registered sessions
            if (futureRegistered.isNotEmpty()) {
                add(
                    DataListItemSession.HeaderItem(
                        context.getString(
                            R.string.agenda_my_sessions_future_sessions
                        )
                    )
                )
                futureRegistered.forEach {
                    // isUpcomingMySession marks items in the future section; the past section
                    // below sets it to false.
                    add(DataListItemSession.SessionItem(session = it, isUpcomingMySession = true))
                }
            }
            // Map the list of passed registered sessions

            if (passedRegistered.isNotEmpty()) {
                add(
                    DataListItemSession.HeaderItem(
                        context.getString(
                            R.string.agenda_my_sessions_passed_sessions
                        )
                    )
                )
                passedRegistered.forEach {
                    add(DataListItemSession.SessionItem(session = it, isUpcomingMySession = false))
                }
            }

        }.toList()
    }

    /**
     * Offline, it posts a plain Exception as the error and stops the refresh animation without
     * calling the repository.
     */
    fun fetchAgenda(showLoader: Boolean = false) {
        // Check network availability
        if (!isNetworkAvailable()) {
            // Init list into empty in case of an error
            initListWhenEmptyInCaseOfError()

            // Post value to stop the refreshing animation
            _swipeToRefreshLoading.postValue(false)

            // Post an error
            _showError.postValue(Exception())

        } else {
            // The loader is shown only on a request made before the first hide, so later
            // pull-to-refresh calls rely on the swipe indicator instead.
            if (showLoader && fragmentStart) {
                showLoader()
            }

            compositeDisposable
                .add(
                    apacoRepository.getAgenda()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            // Post value to stop the refreshing animation
                            _swipeToRefreshLoading.postValue(false)

                            // Computed first because it updates waitingForPrescriptionProgram and
                            // firstInitTab, and may post the prescription list and rejection
                            // dialog, before the mode itself is posted.
                            val computedAgendaDisplayMode = computeAgendaDisplayMode(result)

                            // Post success with agenda display mode computed
                            _agendaDisplayMode.postValue(computedAgendaDisplayMode)

                            // Check if the initial assessment explanation should be shown to user
                            _shouldShowInitialAssessmentExplanation.postValue(
                                computedAgendaDisplayMode == AgendaDisplayMode.SESSIONS_LIST && !hasAlreadyOpenedInitialAssessmentExplanation()
                                        && result.programs.any { it.state == ProgramState.WAITING_INITIAL_ASSESSMENT }
                            )

                            // Check if the final assessment explanation should be shown to user
                            _shouldShowFinalAssessmentExplanation.postValue(
                                computedAgendaDisplayMode == AgendaDisplayMode.SESSIONS_LIST && !hasAlreadyOpenedFinalAssessmentExplanation()
                                        && result.programs.any { it.state == ProgramState.WAITING_FINAL_ASSESSMENT }
                            )

                            // Map list of Calendar Sessions
                            _calendarList.postValue(mapDataCalendarTab(result.calendar))

                            // Map list of My Sessions
                            _mySessionsList.postValue(
                                mapDataMySessionTab(
                                    futureRegistered = result.futureRegistered,
                                    passedRegistered = result.passedRegistered
                                )
                            )

                            Timber.d("Agenda : $result")

                        }, { error ->
                            // Post value to stop the refreshing animation
                            _swipeToRefreshLoading.postValue(false)

                            Timber.e(error, "Fail to get agenda")

                            // Post the error
                            _showError.postValue(error)

                            // Init list into empty in case of an error
                            initListWhenEmptyInCaseOfError()

                            // Also clears fragmentStart on failure, so retries after an error do
                            // not show the full loader.
                            hideLoaderAndManageFragmentStart()

                        })
                )
        }
    }

    /**
     * Only null or empty lists are replaced, so data from an earlier successful fetch stays on
     * screen after a failed refresh, while a first failure still gives observers an empty list to
     * render.
     */
    private fun initListWhenEmptyInCaseOfError() {
        if (_calendarList.value.isNullOrEmpty()) {
            _calendarList.postValue(emptyList())
        }
        if (_mySessionsList.value.isNullOrEmpty()) {
            _mySessionsList.postValue(emptyList())
        }
    }

    /**
     * automaticRegistrationFromGames is not used to decide anything here; it is passed back
     * unchanged in the success and error events.
     */
    fun registerProgramByProgramCode(programCode: String, automaticRegistrationFromGames: Boolean = false) {
        // Check network availability
        if (!isNetworkAvailable()) {

            // Post a registration error
            _newProgramErrorRegistration.postValue(Pair(Exception(), automaticRegistrationFromGames))

        } else {
            // Shown regardless of fragmentStart, unlike the agenda loader.
            showLoader(true)

            compositeDisposable
                .add(
                    apacoRepository.registerProgram(programCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.d("Success to register with code $programCode")

                            // Alert the user that the code has been successfully registered
                            _newProgramRegistered.postValue(Pair(true, automaticRegistrationFromGames))

                            hideLoaderAndManageFragmentStart()

                        }, { error ->

                            if (error is CyravexApiError
                                && HandleErrorUtils.errorIsRelatedToErrorCode(
                                    error,
                                    "c5810d8b-775b-401d-bf77-c2360c51b3a8"
                                )
                            ) {
                                // In this branch only the program code is posted; the loader and
                                // fragmentStart are left as they are.
                                _errorGoToGamesRegister.postValue(programCode)

                            } else {
                                Timber.e(error, "Fail to register with code $programCode")

                                // Post the registration error
                                _newProgramErrorRegistration.postValue(
                                    Pair(
                                        error,
                                        automaticRegistrationFromGames
                                    )
                                )

                                hideLoaderAndManageFragmentStart()
                            }

                        })
                )
        }
    }

    /**
     * Subscribes to a Flowable, so the lambda reruns each time the local player changes, not just
     * once.
     */
    private fun getLocalUserInfo() {
        compositeDisposable
            .add(
                playerRepository.getLocalPlayerAsFlowable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        Timber.d("Successfully retrieve player details")
                        // Offline or with the remote flag off, an emission posts nothing, leaving
                        // the last questionnaire value in place.
                        if (isNetworkAvailable() && remoteConfiguration.shouldShowQuestionnaire) {
                            // Takes the first questionnaire whose contexts include PROGRAM; a null
                            // questionnaire list behaves like no match.
                            var requiredQuestionnaire =
                                result.questionnaires?.find { questionnaire -> questionnaire.contexts.contains(
                                    QuestionnaireContext.PROGRAM) }

                            // Display Questionnaire
                            requiredQuestionnaire?.let {
                                // Compares against the last posted id so repeated player emissions
                                // with the same questionnaire do not request the dialog again.
                                if (_playerTriggerQuestionnaireDialog.value == it.assignmentId) {
                                    return@subscribe
                                } else {
                                    _playerTriggerQuestionnaireDialog.postValue(it.assignmentId)
                                }
                            } ?: _playerTriggerQuestionnaireDialog.postValue(null)
                        }

                    }, {
                        // Errors are only logged; the Flowable subscription ends after an error,
                        // so no further player updates are handled.
                        Timber.e(it, "Fail to fetch player details")
                    })
            )
    }

    /**
     * Reads the local player synchronously on the caller's thread; a null questionnaire list gives
     * false.
     */
    fun isQuestionnaireStillLegit(idQuestionnaire: String) : Boolean {
        return playerRepository.getLocalPlayer().questionnaires?.any {idQuestionnaire == it.assignmentId} ?: false
    }

    /**
     * Treating a read failure as not opened means the initial explanation may be shown again
     * rather than suppressed.
     */
    private fun hasAlreadyOpenedInitialAssessmentExplanation(): Boolean {
        return try {
            persistenceStore.isExplanationInitialAssessmentAlreadyOpened()
        } catch (e: Exception) {
            false // Returns false in case of any exception
        }
    }

    /**
     * Once stored, the next fetchAgenda posts false for the initial explanation.
     */
    fun storeInitialAssessmentExplanationAlreadyOpened() {
        persistenceStore.setExplanationInitialAssessmentAlreadyOpened(true)
    }

    /**
     * Same fallback as the initial check: a read failure counts as not opened.
     */
    private fun hasAlreadyOpenedFinalAssessmentExplanation(): Boolean {
        return try {
            persistenceStore.isExplanationFinalAssessmentAlreadyOpened()
        } catch (e: Exception) {
            false // Returns false in case of any exception
        }
    }

    /**
     * Once stored, the next fetchAgenda posts false for the final explanation.
     */
    fun storeFinalAssessmentExplanationAlreadyOpened() {
        persistenceStore.setExplanationFinalAssessmentAlreadyOpened(true)
    }

    /**
     * Does nothing when no program is waiting, keeping the previously posted list.
     */
    private fun populatePrescriptionWaitingValidation() {
        waitingForPrescriptionProgram?.let {
            val prescriptionList: MutableList<DataListItemPrescriptionWaitingValidation> =
                mutableListOf()

            val documents = it.prescription?.documents

            // With no documents, an empty list is posted and no bottom item is added.
            if (!documents.isNullOrEmpty()) {
                documents.forEach { prescriptionDocument ->
                    prescriptionList += DataListItemPrescriptionWaitingValidation.FilePreviewItem(
                        prescriptionDocument
                    )
                }

                // Appended once after all previews; for example 2 documents give 2 file previews
                // plus 1 bottom item, 3 entries.
                prescriptionList += DataListItemPrescriptionWaitingValidation.ContextualBottomListItem(
                    it
                )
            }

            _prescriptionWaitingList.postValue(prescriptionList)
        }
    }
}
