/*
 * Loads the dashboard from the repository and flattens it into one ordered list of typed rows for
 * the UI. It also registers new programs by code. Both operations check the network first, run the
 * repository call on the io scheduler, deliver on the main thread and add their subscription to
 * compositeDisposable. Results go out through LiveData. Errors and one-off outcomes use
 * SingleLiveEvent, so each is delivered once. A failed registration that matches one specific API
 * error code goes to errorGoToGamesRegister with the code, not to the generic error stream.
 */
package com.cyravex.agenda.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyravex.agenda.models.local.Dashboard
import com.cyravex.agenda.repositories.ApacoRepository
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.core_common.network.errors.CyravexApiError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class DashboardViewModel @Inject constructor(private val apacoRepository: ApacoRepository) :
    ParentViewModel() {

    private val _dashboardItemList = MutableLiveData<List<DataListItemDashboard>>()
    val dashboardItemList: LiveData<List<DataListItemDashboard>>
        get() = _dashboardItemList
    var shouldScrollToTopAfterChangeCurrentList = true
    /**
     * These are single-delivery events, so a rotated or re-attached observer does not replay an
     * old error or registration result.
     */
    private val _showError = SingleLiveEvent<Throwable>()
    val showError: LiveData<Throwable>
        get() = _showError
    private val _swipeToRefreshLoading = MutableLiveData<Boolean>()
    val swipeToRefreshLoading: LiveData<Boolean>
        get() = _swipeToRefreshLoading

    private val _newProgramRegistered = SingleLiveEvent<Boolean>()
    val newProgramRegistered: LiveData<Boolean>
        get() = _newProgramRegistered

    private val _newProgramErrorRegistration = SingleLiveEvent<Throwable>()
    val newProgramErrorRegistration: LiveData<Throwable>
        get() = _newProgramErrorRegistration

    private val _errorGoToGamesRegister = SingleLiveEvent<String>()
    val errorGoToGamesRegister: LiveData<String>
        get() = _errorGoToGamesRegister

    /**
     * The loader is shown only when asked; swipe-to-refresh callers rely on swipeToRefreshLoading
     * being reset to false in every outcome.
     */
    fun fetchDashboard(showLoader: Boolean = false) {
        when {
            // Offline, the refresh indicator is stopped and a bare Exception with no message is
            // posted instead of a network-specific error.
            !isNetworkAvailable() -> {
                _swipeToRefreshLoading.postValue(false)
                _showError.postValue(Exception())
            }
            else -> {
                if (showLoader)
                    showLoader()
                apacoRepository.getDashboard()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).run {
                        compositeDisposable.add(
                            subscribe(
                                { dashboard ->
                                    _swipeToRefreshLoading.postValue(false)
                                    // The mapped list replaces the whole previous list in one
                                    // post.
                                    _dashboardItemList.postValue(mapDashboardData(dashboard))
                                    Timber.d("Dashboard : $dashboard")
                                },
                                {
                                    _swipeToRefreshLoading.postValue(false)
                                    Timber.e(it, "Fail to get dashboard")
                                    _showError.postValue(it)
                                    hideLoader()
                                }
                            )
                        )
                    }
            }
        }
    }

    /**
     * Rows come in a fixed order: active assessments, finished assessments, programs, the optional
     * goal, session tickets, then the optional contact. For example, two SCHEDULED assessments,
     * one VALIDATED and one program give [Assessment(2), Assessment(2), Assessment(1), Program].
     * Assessments in any other status are dropped.
     */
    private fun mapDashboardData(dashboard: Dashboard): List<DataListItemDashboard> {
        val list = mutableListOf<DataListItemDashboard>()

        dashboard.assessments
            .filter { it.status == AssessmentStatus.IN_PROGRESS || it.status == AssessmentStatus.SCHEDULED }
            .forEach {
                // IN_PROGRESS and SCHEDULED assessments are tagged 2.
                list.add(
                    DataListItemDashboard.AssessmentItem(
                        2,
                        it
                    )
                )
            }

        dashboard.assessments
            .filter {
                it.status == AssessmentStatus.VALIDATED
                        || it.status == AssessmentStatus.REQUIRED_VALIDATED
                        || it.status == AssessmentStatus.NOT_VALIDATED
            }
            .forEach {
                // VALIDATED, REQUIRED_VALIDATED and NOT_VALIDATED assessments are tagged 1 and
                // always follow every row tagged 2.
                list.add(
                    DataListItemDashboard.AssessmentItem(
                        1,
                        it
                    )
                )
            }

        dashboard.programs.let {
            it.forEach { programDetails ->
                list.add(DataListItemDashboard.ProgramItem(programDetails))
            }
        }

        dashboard.goal?.let {
            list.add(DataListItemDashboard.GoalItem(it))
        }

        dashboard.sessionTickets.forEachIndexed { index, sessionTickets ->
            // 1 when any ticket count is missing, 2 otherwise
            val progressTicketsVisibility =
                if (sessionTickets.weeklyTicketsTotal == null || sessionTickets.ticketTotal == null || sessionTickets.ticketLeft == null)
                    1
                else
                    2
            // Each row id is built from its position, for example "sessionTicketsItem2" for the
            // third entry, so ids stay distinct even when two ticket objects are equal.
            list.add(
                DataListItemDashboard.SessionTicketsItem(
                    "sessionTicketsItem$index",
                    progressTicketsVisibility,
                    sessionTickets
                )
            )
        }

        // A null or empty contact URL adds no row.
        dashboard.contactUrl?.let {
            if (it.isNotEmpty())
                list.add(DataListItemDashboard.HealthContactItem(it))
        }

        // Returns a read-only copy, not the mutable builder.
        return list.toList()
    }

    /**
     * Registers the given code. Success posts true on newProgramRegistered, and a failure goes to
     * one of two error streams depending on the API error code.
     */
    fun registerProgramByProgramCode(programCode: String) {
        when {
            !isNetworkAvailable() -> {
                // Offline, a bare Exception is posted and the loader is never shown.
                _newProgramErrorRegistration.postValue(Exception())
            }
            else -> {
                showLoader(true)
                apacoRepository.registerProgram(programCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).run {
                        compositeDisposable.add(
                            subscribe(
                                {
                                    Timber.d("Success to register with code $programCode")
                                    _newProgramRegistered.postValue(true)
                                },
                                {
                                    // This API error code sends the user to the games registration
                                    if (it is CyravexApiError && HandleErrorUtils.errorIsRelatedToErrorCode(
                                            it,
                                            "c5810d8b-775b-401d-bf77-c2360c51b3a8"
                                        )
                                    ) {
                                        // In this branch hideLoader is not called, and the program
                                        // code itself is posted rather than the error.
                                        _errorGoToGamesRegister.postValue(programCode)
                                    } else {
                                        Timber.e(it, "Fail to register with code $programCode")
                                        // Any other failure, API or not, is logged, posted as is
                                        // and the loader is hidden.
                                        _newProgramErrorRegistration.postValue(it)
                                        hideLoader()
                                    }
                                }
                            )
                        )
                    }
            }
        }
    }
}
