/*
 * Loads one session's details and registers or unregisters the user, exposing each outcome as
 * LiveData for a screen to observe. Each action first checks the network. Without it, a bare
 * Exception is posted to showError and no request is made. Otherwise the loader is shown, the
 * repository call runs on the io scheduler, and its result is observed on the main thread. The
 * subscription is added to compositeDisposable from ParentViewModel. Fetched details are paired
 * with a use case derived from registration, remaining places and the last-minute flag. A failed
 * register or unregister posts the error, then calls fetchSessionDetails again for the same id.
 */
package com.cyravex.agenda.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.agenda.models.local.SessionDetails
import com.cyravex.agenda.repositories.ApacoRepository
import com.cyravex.core_common.network.errors.CyravexApiError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SessionViewModel @Inject constructor(
    private val apacoRepository: ApacoRepository,
) : ParentViewModel() {

    /**
     * Holds the latest details with their use case. Being plain LiveData, it replays the last
     * posted pair to a newly attached observer.
     */
    private val _sessionDetails = MutableLiveData<Pair<SessionDetailsUseCaseEnum, SessionDetails>>()
    val sessionDetails: LiveData<Pair<SessionDetailsUseCaseEnum, SessionDetails>> =
        _sessionDetails

    /**
     * Receives request failures from all three actions, plus a bare Exception whenever the network
     * check fails.
     */
    private val _showError = SingleLiveEvent<Throwable>()
    val showError: LiveData<Throwable> = _showError

    private val _errorRegisterToAnAssessmentWithAnOtherAlreadyBooked = SingleLiveEvent<Throwable>()
    val errorRegisterToAnAssessmentWithAnOtherAlreadyBooked: LiveData<Throwable> = _errorRegisterToAnAssessmentWithAnOtherAlreadyBooked

    /**
     * The second value is the isLastMinute argument given to registerToSession, echoed back
     * unchanged. Only true is ever posted as the first value.
     */
    private val _sessionRegistrationStatus = SingleLiveEvent<Pair<Boolean, Boolean>>() // <Success, isLastMinute>
    val sessionRegistrationStatus: LiveData<Pair<Boolean, Boolean>> = _sessionRegistrationStatus

    /**
     * Only true is ever posted here; failures go to showError.
     */
    private val _sessionUnregisterStatus = SingleLiveEvent<Boolean>()
    val sessionUnregisterStatus: LiveData<Boolean> = _sessionUnregisterStatus

    fun fetchSessionDetails(id: String) {
        if (isNetworkAvailable().not()) {
            _showError.postValue(Exception())
        } else {
            showLoader()
            compositeDisposable.add(
                apacoRepository.getSessionDetails(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { session ->
                            val useCase = computeUseCase(session)
                            // The use case is recomputed on every fetch, so a refetch after a
                            // failed action republishes a fresh pair.
                            _sessionDetails.postValue(Pair(useCase, session))
                        },
                        { throwable ->
                            _showError.postValue(throwable)
                            hideLoader()
                            Timber.e(throwable, "Fail to get sessionDetails with id $id")
                        }
                    )
            )
        }
    }

    private fun computeUseCase(session: SessionDetails): SessionDetailsUseCaseEnum {
        // A session counts as full only when placesRemaining equals 0; any other value is treated
        // as not full.
        val isFull = session.placesRemaining == 0

        // Branch order decides overlapping cases: registration first, then fullness, then
        // lastMinute. Example: registered=false, placesRemaining=0, lastMinute=true gives
        // NOT_REGISTERED_FULL, while placesRemaining=3 with the same flags gives
        // NOT_REGISTERED_LAST_MINUTE. A registered user's lastMinute flag is never consulted.
        return when {
            session.registered && isFull -> SessionDetailsUseCaseEnum.REGISTERED_FULL
            session.registered -> SessionDetailsUseCaseEnum.REGISTERED_NOT_FULL
            isFull -> SessionDetailsUseCaseEnum.NOT_REGISTERED_FULL
            session.lastMinute -> SessionDetailsUseCaseEnum.NOT_REGISTERED_LAST_MINUTE
            else -> SessionDetailsUseCaseEnum.NOT_REGISTERED
        }
    }

    fun registerToSession(sessionId: String, programId: String, isLastMinute: Boolean) {
        if (isNetworkAvailable().not()) {
            _showError.postValue(Exception())
        } else {
            showLoader()
            compositeDisposable.add(
                apacoRepository.registerSession(sessionId, programId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.d("Success to register to session with id $sessionId")
                            // isLastMinute comes from the caller, not from the server response.
                            _sessionRegistrationStatus.postValue(Pair(true, isLastMinute))
                        },
                        { throwable ->
                            Timber.e(throwable, "Failed to register to session with id $sessionId")
                            // A CyravexApiError with this error code is routed to its own event.
                            // This branch neither hides the loader nor refetches the session.
                            if (throwable is CyravexApiError
                                && HandleErrorUtils.errorIsRelatedToErrorCode(throwable, "66310b7e-8ae9-423d-80e6-107b332e6f55")
                            ) {
                                _errorRegisterToAnAssessmentWithAnOtherAlreadyBooked.postValue(throwable)
                            } else {
                                _showError.postValue(throwable)
                                hideLoader()
                                // The reload calls showLoader again and, on success, republishes
                                // the session with a recomputed use case.
                                fetchSessionDetails(sessionId)
                            }
                        }
                    )
            )
        }
    }

    fun unregisterOfSession(sessionId: String) {
        if (isNetworkAvailable().not()) {
            _showError.postValue(Exception())
        } else {
            showLoader()
            compositeDisposable.add(
                apacoRepository.unregisterSession(sessionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.d("Success to unregister of session with id $sessionId")
                            _sessionUnregisterStatus.postValue(true)
                        },
                        { throwable ->
                            _showError.postValue(throwable)
                            hideLoader()
                            // The error event is posted before this reload starts, so the screen
                            // gets the error first and the reloaded details later.
                            fetchSessionDetails(sessionId)
                            Timber.e(throwable, "Failed to unregister of session with id $sessionId")
                        }
                    )
            )
        }
    }
}
