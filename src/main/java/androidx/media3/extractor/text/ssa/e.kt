/*
 * Routes the results of background work and subtitle timing queries through one class, whose
 * behavior is picked by an integer kind fixed at construction. As an RxJava Consumer, accept casts
 * the incoming value according to kind. It either handles the value inline (agenda screen state,
 * storing the cheating-app list, list and URI callbacks) or forwards it to onComplete, onError or
 * onPlayerLoaded, which switch on the same kind again. As a media3 Subtitle, the four timing
 * methods read payload as the sorted event times and owner as the cues; kind 0 uses boxed lists
 * and every other kind uses arrays. The three fields are set once and never change, so an instance
 * always takes the same branch in a given method.
 */
package androidx.media3.extractor.text.ssa

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.format.DateUtils
import androidx.media3.common.C
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.Subtitle
import com.google.android.gms.dynamite.f
import com.google.android.gms.internal.measurement.l4
import com.google.gson.Gson
import com.cyravex.activity.repositories.ActivityRepository
import com.cyravex.agenda.models.local.Agenda
import com.cyravex.agenda.models.local.AgendaDisplayMode
import com.cyravex.agenda.models.local.PrescriptionState
import com.cyravex.agenda.models.local.Session
import com.cyravex.agenda.ui.AgendaViewModel
import com.cyravex.agenda.ui.ContextualBottomListItem
import com.cyravex.agenda.ui.FilePreviewItem
import com.cyravex.agenda.ui.HeaderItem
import com.cyravex.agenda.ui.ProgramPausedItem
import com.cyravex.agenda.ui.SessionItem
import com.cyravex.agenda.ui.WaitingAssessmentProgramP2Item
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel
import com.cyravex.app.R
import com.cyravex.app.repositories.AppConfigRepository
import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.app.ui.home.HomeTaskRunnable
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPostBundle
import com.cyravex.companion.models.api.request.ApiModelTestTm6ResultsPost
import com.cyravex.companion.repositories.TestSubmissionRepository
import com.cyravex.core_common.network.errors.ApiException
import com.cyravex.core_network.models.api.response.ApiModelCheatingApps
import com.cyravex.core_ui.viewmodels.BaseViewModel
import com.cyravex.messaging.ui.details.ConversationViewModel
import com.cyravex.onboarding.ui.login.LostPasswordViewModel
import com.cyravex.onboarding.ui.register.RegisterEmailViewModel
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordResultConsumer
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel
import com.cyravex.partner.ui.choice.PartnerChoiceViewModel
import com.cyravex.player.models.local.Player
import com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel
import com.cyravex.program.models.local.ProgramState
import com.cyravex.program.ui.detail.ProgramViewModel
import com.cyravex.questionnaire.ui.QuestionnaireViewModel
import com.cyravex.tracker.ui.details.TrackerDetailsViewModel
import com.cyravex.tracker.ui.pairing.GoogleFitTrackerViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import timber.log.Timber

/**
 * Generic casts such as List<Long> or function types cannot be checked at runtime. A wrong owner
 * or payload for a kind therefore fails with ClassCastException only where the erased type still
 * differs, or later where an element is used.
 */
@Suppress("UNCHECKED_CAST")
class e : Subtitle, Consumer<Any> {
    /**
     * Selects the branch in every method, and the same number can mean different things per
     * method: 0 stores a timestamp through accept but means list-based timing in the Subtitle
     * methods.
     */
    val kind: Int
    /**
     * Receiver of the result for most kinds (view model, repository, activity, callback or pending
     * set), and the cue data when the instance acts as a Subtitle; payload likewise changes
     * meaning per kind.
     */
    val owner: Any?
    val payload: Any?

    constructor(owner: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
    }

    /**
     * Sets the same fields with the argument order switched; here payload is always a String,
     * which onComplete kind 0 uses as the timestamp key.
     */
    constructor(payload: String, owner: BaseViewModel, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.owner = owner
    }

    /**
     * Kinds 0 and 2 go to onComplete and 12 and 13 go to onPlayerLoaded. Kinds 4 to 7, 9 to 11 and
     * every kind not listed here go to onError, which switches on kind a second time.
     */
    override fun accept(obj: Any) {
        val payload = this.payload
        val owner = this.owner
        when (this.kind) {
            0 -> onComplete(obj as Unit)
            1 -> {
                val agenda = obj as Agenda
                val agendaViewModel = owner as AgendaViewModel
                agendaViewModel.loading.k(false)

                val mode: AgendaDisplayMode

                // The checks run in this order and the first match wins: canAddProgram beats a
                // paused program, which beats a waiting prescription, then a p2 program waiting
                // for its initial assessment, then all programs exited. An empty programs list
                // passes the all check, giving SESSIONS_LIST with sessionsListType 1.
                mode = if (agenda.canAddProgram) {
                    AgendaDisplayMode.ADD_PROGRAM
                } else if (agenda.programs.any { it.state == ProgramState.PAUSED }) {
                    AgendaDisplayMode.PROGRAM_PAUSED
                } else if (agenda.programs.any { it.state == ProgramState.WAITING_PRESCRIPTION }) {
                    // Only the first program waiting for a prescription is kept; other programs in
                    // the same state are ignored.
                    agendaViewModel.prescriptionProgram = agenda.programs.first { it.state == ProgramState.WAITING_PRESCRIPTION }

                    // display last invalidity reason
                    if (agendaViewModel.prescriptionProgram!!.prescription?.state == PrescriptionState.REJECTED) {
                        // An empty or missing reason leaves invalidityReason untouched rather than
                        // clearing it, so a value set earlier stays.
                        val lastInvalidityReason = if (agendaViewModel.prescriptionProgram!!.prescription?.lastInvalidityReason.isNullOrEmpty()) {
                            null  // Set to null if empty or null
                        } else {
                            agendaViewModel.prescriptionProgram!!.prescription?.lastInvalidityReason!!
                        }
                        lastInvalidityReason?.let {
                            agendaViewModel.invalidityReason.k(it)
                        }
                    }

                    // show prescription upload section if documents are already set
                    agendaViewModel.prescriptionItems.k(buildList {
                        agendaViewModel.prescriptionProgram?.let { program ->
                            val prescriptionDocuments = program.prescription?.documents

                            if (!prescriptionDocuments.isNullOrEmpty()) {
                                prescriptionDocuments.forEach { document ->
                                    add(FilePreviewItem(document = document))
                                }

                                add(ContextualBottomListItem(program = program))
                            }

                        }
                    })
                    AgendaDisplayMode.WAITING_FOR_PRESCRIPTION
                } else if (agenda.programs.any { it.type == "p2" && it.state == ProgramState.WAITING_INITIAL_ASSESSMENT }) {
                    agendaViewModel.sessionsListType = 0
                    agendaViewModel.prescriptionProgram = null

                    AgendaDisplayMode.SESSIONS_LIST_WAITING_ASSESSMENT_PROGRAM_P2
                } else if (agenda.programs.all { it.state == ProgramState.EXITED }) {
                    // sessionsListType is 1 only when every program has exited; the p2 branch and
                    // the final branch set 0.
                    agendaViewModel.sessionsListType = 1
                    agendaViewModel.prescriptionProgram = null

                    AgendaDisplayMode.SESSIONS_LIST
                } else {
                    agendaViewModel.sessionsListType = 0
                    agendaViewModel.prescriptionProgram = null

                    AgendaDisplayMode.SESSIONS_LIST
                }


                // Published before the explanation flags and item lists, all of which depend on
                // mode.
                agendaViewModel.displayMode.k(mode)

                // explanation initial assessment
                agendaViewModel.showInitialAssessmentExplanation.k(
                    mode == AgendaDisplayMode.SESSIONS_LIST &&
                            !(try {
                                // A preference read that throws counts as not yet opened, so the
                                // explanation is shown. It appears only in SESSIONS_LIST mode,
                                // when the flag is not stored as true, and when some p3 program
                                // waits for its initial assessment.
                                agendaViewModel.storage.preferences.getBoolean("explanation_initial_assessment_opened", false)
                            } catch (e: Exception) {
                                false
                            }) &&
                            agenda.programs.any { it.type == "p3" && it.state == ProgramState.WAITING_INITIAL_ASSESSMENT }
                )

                // explanation final assessment
                agendaViewModel.showFinalAssessmentExplanation.k(
                    mode == AgendaDisplayMode.SESSIONS_LIST &&
                            !(try {
                                // Same rule as above, but a program of any type waiting for its
                                // final assessment qualifies.
                                agendaViewModel.storage.preferences.getBoolean("explanation_final_assessment_opened", false)
                            } catch (e: Exception) {
                                false
                            }) &&
                            agenda.programs.any { it.state == ProgramState.WAITING_FINAL_ASSESSMENT }
                )

                agendaViewModel.sessionItems.k(
                    buildList {
                        // For kind 1, payload must be a Context; it supplies the string resources
                        // and the date formatting.
                        val context = payload as Context
                        when (mode) {
                            // Paused mode shows only the pause item and no session rows.
                            AgendaDisplayMode.PROGRAM_PAUSED -> {
                                val pauseItem = ProgramPausedItem(
                                    contactUrl = agenda.contactUrl
                                )
                                add(pauseItem)
                            }

                            AgendaDisplayMode.SESSIONS_LIST, AgendaDisplayMode.WAITING_FOR_PRESCRIPTION, AgendaDisplayMode.ADD_PROGRAM -> {
                                val calendar = agenda.calendar
                                // Each calendar entry is a group that yields a header followed by
                                // its sessions. The header comes from the group's first session,
                                // so every group must be non-empty or first() throws.
                                if (calendar.isNotEmpty()) {
                                    calendar.forEach { sessions: List<Session> ->
                                        val sessionDateMs = sessions.first().date
                                        val now = Calendar.getInstance().apply { time = Date() }
                                        val sessionDate = Calendar.getInstance().apply { time = Date(sessionDateMs) }

                                        // Check if it's the current month (year + month comparison)
                                        val title = if (now[Calendar.YEAR] == sessionDate[Calendar.YEAR] &&
                                            now[Calendar.MONTH] == sessionDate[Calendar.MONTH]
                                        ) {
                                            context.getString(R.string.agenda_sessions_current_month)
                                        } else {
                                            // Format date and capitalize the first letter
                                            DateUtils.formatDateTime(
                                                context,
                                                sessions.first().date,
                                                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY
                                            ).replaceFirstChar { char ->
                                                char.uppercase()
                                            }
                                        }

                                        add(HeaderItem(title = title))

                                        sessions.forEach { session ->
                                            add(SessionItem(session = session, isCTA = false))
                                        }
                                    }
                                }
                            }

                            // The p2 waiting mode shows a single placeholder item; any mode not
                            // named in this when gives an empty list.
                            AgendaDisplayMode.SESSIONS_LIST_WAITING_ASSESSMENT_PROGRAM_P2 -> {
                                val waitingAssessmentProgramP2Item = WaitingAssessmentProgramP2Item()
                                add(waitingAssessmentProgramP2Item)
                            }

                            else -> {
                            }
                        }
                    }
                )

                agendaViewModel.registeredSessionItems.k(
                    buildList {
                        val context = payload as Context
                        // Empty lists become null so that their header is skipped; if both are
                        // empty, registeredSessionItems receives an empty list. Future sessions
                        // are CTA items and passed sessions are not.
                        val futureRegistered = agenda.futureRegistered.takeIf { it.isNotEmpty() }
                        val passedRegistered = agenda.passedRegistered.takeIf { it.isNotEmpty() }

                        if (futureRegistered != null || passedRegistered != null) {
                            // soon
                            futureRegistered?.let {
                                add(
                                    HeaderItem(
                                        title = context.getString(R.string.agenda_my_sessions_future_sessions)
                                    )
                                )
                                it.forEach { session: Session ->
                                    add(SessionItem(session = session, isCTA = true))
                                }
                            }

                            // passed
                            passedRegistered?.let {
                                add(
                                    HeaderItem(
                                        title = context.getString(R.string.agenda_my_sessions_passed_sessions)
                                    )
                                )
                                it.forEach { session: Session ->
                                    add(SessionItem(session = session, isCTA = false))
                                }
                            }
                        }
                    }
                )

                Timber.d(agenda.toString())
            }
            2 -> onComplete(obj as Unit)
            3 -> {
                val apiModelCheatingApps = obj as ApiModelCheatingApps
                // owner holds the list version, which may be null; with null nothing is stored and
                // only the log line runs.
                val version = owner as Int?
                Timber.d(apiModelCheatingApps.cheatingApps.toString())
                if (version != null) {
                    val appConfigRepository = payload as AppConfigRepository
                    val apps = apiModelCheatingApps.cheatingApps
                    val editor = appConfigRepository.storage.preferences.edit()
                    // The list becomes a set, so a repeated app name is stored once.
                    editor.putStringSet("cheating_app_list", apps.toSet())
                    editor.apply()
                    // The version is written in a separate edit after the list. apply() updates
                    // memory at once and writes to disk in the background.
                    val versionEditor = appConfigRepository.storage.preferences.edit()
                    versionEditor.putInt("cheating_app_list_version", version)
                    versionEditor.apply()
                }
            }
            4, 5, 6, 7 -> onError(obj as Throwable)
            8 -> {
                val list = obj as List<*>
                // The callback receives the list before loading is hidden.
                val consumer = owner as (List<*>) -> Unit
                val handler = payload as ConversationViewModel
                consumer.invoke(list)
                handler.hideLoading()
                Timber.d(list.toString())
            }
            9, 10, 11 -> onError(obj as Throwable)
            12, 13 -> onPlayerLoaded(obj as Player)
            14 -> {
                // The cast only checks the type; the Uri value itself is not used.
                obj as Uri
                val onSuccess = owner as () -> Unit
                val viewModel = payload as ProgramViewModel
                onSuccess.invoke()
                viewModel.hideLoading()
            }
            else -> onError(obj as Throwable)
        }
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val payload = this.payload
        when (this.kind) {
            0 -> {
                // For kind 0, this finds the index of the first event time strictly after timeUs,
                // or -1 if there is none; Collections.binarySearch needs the list sorted
                // ascending. With times [0, 10, 10, 20], timeUs 10 lands on index 1 or 2 and the
                // loop steps to 3. timeUs 15 returns -4, whose inverse 3 is the insertion point.
                // timeUs 25 inverts to 4, equal to the size, so the result is -1.
                val binarySearchCeil = Collections.binarySearch(payload as List<Long>, timeUs)
                if (binarySearchCeil < 0) {
                    val index = binarySearchCeil.inv()
                    return if (index < (payload as List<*>).size) index else -1
                }
                val size = (payload as List<*>).size
                var i = binarySearchCeil + 1
                // Stepping past equal entries is needed because binarySearch may land on any of
                // several identical times.
                while (i < size && (payload as List<Long>)[i] == timeUs) {
                    i++
                }
                return if (i < (payload as List<*>).size) i else -1
            }

            else -> {
                // For the array form, an index equal to the array length means no later event and
                // maps to -1.
                val index = Util.b(payload as LongArray, timeUs, false)
                return if (index < (payload as LongArray).size) index else -1
            }
        }
    }

    override fun getEventTime(index: Int): Long {
        val payload = this.payload
        when (this.kind) {
            0 -> {
                // The index must lie in [0, size); both ends are checked before the read, on the
                // boxed list for kind 0 and on the LongArray otherwise.
                f.w(index >= 0)
                f.w(index < (payload as List<*>).size)
                return (payload as List<Long>)[index]
            }

            else -> {
                f.w(index >= 0)
                f.w(index < (payload as LongArray).size)
                return (payload as LongArray)[index]
            }
        }
    }

    /**
     * Gives the number of event times, which bounds the indexes accepted by getEventTime.
     */
    override fun getEventTimeCount(): Int {
        val payload = this.payload
        when (this.kind) {
            0 -> {
                return (payload as List<*>).size
            }

            else -> {
                return (payload as LongArray).size
            }
        }
    }

    override fun getCues(timeUs: Long): List<Cue> {
        val payload = this.payload
        when (this.kind) {
            0 -> {
                // For kind 0, owner holds one cue list per event time, at the same index as in
                // payload; an index of -1 yields no cues.
                val index = Util.d(payload as List<Long>, timeUs, false)
                return if (index == -1) {
                    Collections.emptyList()
                } else {
                    (owner as List<List<Cue>>)[index]
                }
            }

            else -> {
                // For other kinds, owner is an array parallel to the time array with one cue per
                // time. An unset index or the shared Cue.EMPTY entry yields an empty list;
                // otherwise the result is a one-element list.
                val ceilIndex = Util.f(payload as LongArray, timeUs, false)
                return if (ceilIndex != C.INDEX_UNSET && (owner as Array<Cue>)[ceilIndex] !== Cue.EMPTY) {
                    Collections.singletonList((owner as Array<Cue>)[ceilIndex])
                } else {
                    Collections.emptyList()
                }
            }
        }
    }

    /**
     * Kind 12 serves the partner choice screen and every other kind the privacy conditions screen.
     * Both hide loading before passing the player's id to the callback held in payload.
     */
    fun onPlayerLoaded(player: Player) {
        val payload = this.payload
        val owner = this.owner
        when (this.kind) {
            12 -> {
                val viewModel = owner as PartnerChoiceViewModel
                val onPlayer = payload as (Any?) -> Unit
                viewModel.hideLoading()
                onPlayer.invoke(player.id)
            }

            else -> {
                val viewModel = owner as PrivacyConditionsViewModel
                val onPlayer = payload as (Any?) -> Unit
                viewModel.hideLoading()
                onPlayer.invoke(player.id)
            }
        }
    }

    fun onError(e: Throwable) {
        val payload = this.payload
        val owner = this.owner
        when (this.kind) {
            4 -> {
                val bottomNavigationActivity = owner as BottomNavigationActivity
                val task: HomeTaskRunnable = payload as HomeTaskRunnable
                // Removing the scheduled task stops it from running after the failure; the first
                // tab is then selected.
                bottomNavigationActivity.handler.removeCallbacks(task)

                Timber.e("")
                BottomNavigationActivity.selectTab(bottomNavigationActivity, 0)
            }
            5 -> {
                val storage = (owner as TestSubmissionRepository).storage
                val result = payload as ApiModelTestTm6ResultsPost
                val preferences = storage.preferences
                // Appends the result as JSON text to the stored string set, working on a copy
                // rather than changing the returned set in place. Identical JSON text is kept
                // once. runCatching drops any failure, which then leaves the stored set unchanged
                // and unreported.
                runCatching {
                    val editor = preferences.edit()
                    val savedResults = preferences.getStringSet("companion_saved_tm6_results", LinkedHashSet())!!
                    val list = savedResults.toMutableList()
                    list.add(Gson().toJson(result))
                    editor.putStringSet("companion_saved_tm6_results", list.toSet())
                    editor.apply()
                }
            }
            6 -> {
                // Kinds 6 and 7 keep the failed submission in a pending set owned by the caller;
                // an equal entry already present is not added again.
                val pendingResults = owner as MutableSet<ApiModelTestSitToStandResultsPostBundle>
                pendingResults.add(payload as ApiModelTestSitToStandResultsPostBundle)
            }
            7 -> {
                val pendingResults = owner as MutableSet<ApiModelTestTm6ResultsPost>
                pendingResults.add(payload as ApiModelTestTm6ResultsPost)
            }
            9 -> {
                val viewModel = owner as LostPasswordViewModel

                Timber.i("")
                viewModel.error.k(e)
                viewModel.hideLoading()
            }
            10 -> {
                val viewModel = owner as RegisterEmailViewModel
                Timber.i("")
                // A matching code from an ApiException goes to knownCodeError. A non-ApiException,
                // a null lookup result or any other code goes to error. Loading is hidden in every
                // case.
                if (e is ApiException) {
                    val error = l4.E(e)
                    if (error?.code == "0a90dd2e-e122-41b7-a7f6-93a0f270dce8") {
                        viewModel.knownCodeError.k(e)
                    } else {
                        viewModel.error.k(e)
                    }
                } else {
                    viewModel.error.k(e)
                }
                viewModel.hideLoading()
            }
            11 -> {
                val viewModel = owner as ResetPasswordViewModel
                Timber.i("")
                // For this code, an active session starts a repository refresh whose outcome is
                // handled by ResetPasswordResultConsumer variants 0 and 1, and the subscription is
                // kept in disposables. An inactive session reports the error with an empty
                // message. Loading is hidden immediately, before any refresh finishes.
                if (e is ApiException && l4.E(e)?.code == "0783e738-7d8e-4821-a35a-e4f1251d3c8d") {
                    if (viewModel.session.isActive()) {
                        val consumerObservable = viewModel.repository.refresh()
                            .j(Schedulers.c)
                            .f(AndroidSchedulers.mainThread())
                            .g(
                                ResetPasswordResultConsumer(viewModel, e, 0),
                                ResetPasswordResultConsumer(viewModel, e, 1)
                            )

                        viewModel.disposables.a(consumerObservable)
                    } else {
                        viewModel.errorWithMessage.k(Pair(e, ""))
                    }
                } else {
                    viewModel.error.k(e)
                }
                viewModel.hideLoading()
            }
            15 -> {
                // The failure callback runs before loading is hidden.
                val onFailure = owner as (Throwable) -> Unit
                val viewModel = payload as ProgramViewModel

                Timber.e("")
                onFailure.invoke(e)
                viewModel.hideLoading()
            }
            16 -> {
                // Unlike kind 15, loading is not hidden here; the questionnaire id is logged after
                // the callback.
                val onFailure = owner as (Throwable) -> Unit

                onFailure.invoke(e)
                val questionnaireId = (payload as QuestionnaireViewModel).questionnaireId
                Timber.i(questionnaireId)
            }
            17 -> {
                val viewModel = owner as TrackerDetailsViewModel
                viewModel.error.k(e)

                Timber.w("")
                viewModel.hideLoading()
            }
            else -> {
                // Any kind without its own case cancels and closes the activity given as payload.
                val viewModel = owner as GoogleFitTrackerViewModel
                val activity = payload as Activity
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }

    fun onComplete(result: Unit) {
        val payload = this.payload
        val owner = this.owner
        when (this.kind) {
            0 -> {
                val activityRepository = owner as ActivityRepository
                val key = payload as String
                // Stores the current time in milliseconds under the key held in payload.
                activityRepository.persistenceStore.putTimestamp(Date().time, key)
            }

            else -> {
                // Each file is deleted in turn. A false result from delete is ignored and a thrown
                // exception is logged, so one failure does not stop the rest. Validation is then
                // marked true whatever the deletions did.
                val files = owner as List<File>
                files.forEach { file ->
                    try {
                        file.delete()
                    } catch (e: Exception) {
                        Timber.e("")
                    }
                }
                val viewModel = payload as PrescriptionUploadValidationViewModel
                viewModel.hideLoading()
                viewModel.validated.k(true)
            }
        }
    }
}
