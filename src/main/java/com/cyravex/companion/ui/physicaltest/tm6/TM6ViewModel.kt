/*
 * Collects location fixes and step counts during a walk test, then turns them into results and
 * sends them to the repository. Before the walk, a one-minute location warm-up waits for two
 * consecutive accurate fixes. During the walk, each fix is stored with the step total so far. When
 * the test ends, one main algorithm and up to four alternative algorithms run over the stored
 * points. The repository call is made on the io scheduler. Its outcome reaches the screen as
 * one-shot LiveData events.
 */
package com.cyravex.companion.ui.physicaltest.tm6

import android.location.Location
import android.os.CountDownTimer

import androidx.lifecycle.LiveData

import com.cyravex.companion.models.local.IncompleteReason
import com.cyravex.companion.models.local.TM6AlgoData
import com.cyravex.companion.models.local.TM6DataPoint
import com.cyravex.companion.models.local.TM6Results
import com.cyravex.companion.models.processing.TM6Algorithms
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.companion.storage.setCompanionTM6TutoCompletedTimestamp
import com.cyravex.companion.utils.finite
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class TM6ViewModel @Inject constructor(
    private val statesStore: StatesStore,
    private val companionRepository: CompanionRepository
) :
    ParentViewModel() {

    ////region LiveData
    private val _goToResults = SingleLiveEvent<TM6Results>()
    /**
     * Fires with the repository's results after a successful send when no retry was requested.
     */
    val goToResults: LiveData<TM6Results> = _goToResults

    private val _retryTest = SingleLiveEvent<Unit?>()
    /**
     * Fires instead of goToResults when the caller passed mustRetry = true and the send succeeded.
     */
    val retryTest: LiveData<Unit?> = _retryTest

    private val _returnToHome = SingleLiveEvent<Unit?>()
    val returnToHome: LiveData<Unit?> = _returnToHome

    private val _showError = SingleLiveEvent<Throwable>()
    val showError: LiveData<Throwable> = _showError

    private val _locationInitializationStart = SingleLiveEvent<Unit?>()
    val locationInitializationStart: LiveData<Unit?> = _locationInitializationStart

    private val _locationInitializationDone = SingleLiveEvent<Boolean>()
    /**
     * Posts true once two consecutive fixes are both under 15 accuracy. Posts false if the
     * one-minute timer finishes first.
     */
    val locationInitializationDone: LiveData<Boolean> = _locationInitializationDone

    // The walk's screen events: set by the screen (reset) and by the walk countdown
    // (TM6CountDownTimer: warning, warningCancel, endTest)
    val reset = SingleLiveEvent<Unit?>()
    val warning = SingleLiveEvent<Int>()
    val warningCancel = SingleLiveEvent<Unit?>()
    val continueCancel = SingleLiveEvent<Unit?>()
    val endTest = SingleLiveEvent<Unit?>()
    val cancelTest = SingleLiveEvent<Unit?>()
    val startTest = SingleLiveEvent<Unit?>()
    val secondsLeft = SingleLiveEvent<Int>()
    ////endregion

    ////region Walk countdown
    var lastResult: TM6Results? = null
    var countDownTimer: CountDownTimer? = null
    var isTimerRunning = false
    ////endregion

    ////region Classes to gather data
    private val tm6DataArray = mutableListOf<TM6DataPoint>()
    /**
     * Running step total; each data point records the value it had when that fix arrived.
     */
    private var testStepsCount = 0
    //Only for the initial CountDownTimer
    private var lastLocation: Location? = null
    private var locationInitializationRunning = false
    private var locationInitializationTimer: CountDownTimer? = null
    ////endregion

    ////region Public functions
    fun addNewTm6Data(location: Location) {
        // Each point records the step total at that moment. For example, after
        // addNewStepsCount(12) and addNewStepsCount(8), the next point gets steps = 20.
        tm6DataArray.add(
            TM6DataPoint(
                location = location,
                date = location.time,
                long = location.longitude,
                lat = location.latitude,
                accuracy = location.accuracy,
                azimut = location.bearing,
                speed = location.speed,
                steps = testStepsCount
            )
        )
    }

    fun addNewStepsCount(steps: Int) {
        // Adds rather than assigns, so callers pass increments: calls with 5 and then 3 leave a
        // total of 8.
        testStepsCount += steps
    }

    fun initTest() {
        // Only starts the location warm-up; earlier points and steps are cleared by resetTest, not
        // here.
        startLocationInitialization()
    }

    fun resetTest() {
        // Both must be cleared together, or the next send would mix points and steps from an
        // earlier walk.
        tm6DataArray.clear()
        testStepsCount = 0
    }

    /**
     * On success, the result goes to retryTest when mustRetry is set and to goToResults otherwise.
     * Any failure is posted to showError.
     */
    fun sendResults(
        breathlessness: Float,
        muscleFatigue: Float,
        notPassed: Boolean = false,
        notPassedReason: IncompleteReason? = null,
        mustRetry: Boolean = false,
    ) {
        sendResults(
            notPassed = notPassed,
            notPassedReason = notPassedReason,
            breathlessness = breathlessness,
            muscleFatigue = muscleFatigue,
            doOnSuccess = {
                if (mustRetry) {
                    _retryTest.postValue(Unit)
                } else {
                    _goToResults.postValue(it)
                }
            },
            doOnError = { _showError.postValue(it) }
        )
    }

    /**
     * Sends the walk as not passed with reason NotAble, passing mustRetry through unchanged.
     */
    fun sendPartialResultsNotAble(
        breathlessness: Float,
        muscleFatigue: Float,
        mustRetry: Boolean = false
    ) {
        sendResults(
            breathlessness = breathlessness,
            muscleFatigue = muscleFatigue,
            notPassed = true,
            notPassedReason = IncompleteReason.NotAble,
            mustRetry = mustRetry
        )
    }

    /**
     * Same as sendPartialResultsNotAble but with reason NotFeelingGood.
     */
    fun sendPartialResultsNotFeelingGood(
        breathlessness: Float,
        muscleFatigue: Float,
        mustRetry: Boolean = false
    ) {
        sendResults(
            breathlessness = breathlessness,
            muscleFatigue = muscleFatigue,
            notPassed = true,
            notPassedReason = IncompleteReason.NotFeelingGood,
            mustRetry = mustRetry
        )
    }

    fun tutoCompleted() {
        // Stores the current time in epoch milliseconds as the tutorial completion stamp.
        statesStore.setCompanionTM6TutoCompletedTimestamp(Date().time)
    }
    ////endregion

    ////region Private functions
    private fun sendResults(
        notPassed: Boolean = false,
        notPassedReason: IncompleteReason? = null,
        breathlessness: Float? = null,
        muscleFatigue: Float? = null,
        doOnSuccess: (TM6Results) -> (Unit),
        doOnError: (Throwable) -> (Unit),
    ) {
        showLoader()
        // Runs over every stored point and the total step count; a null result means there is too
        // little data to send.
        val mainAlgoData = TM6Algorithms.mainAlgorithm(
            tm6DataPointArray = tm6DataArray,
            testStepsCount = testStepsCount
        )
        val subAlgorithms = mutableListOf<TM6AlgoData>()
        // When the main algorithm returns null, no request is made and the error callback runs.
        if (mainAlgoData != null) {
            // Each alternative is optional: a null result is left out, so the list holds between
            // zero and four entries, in this fixed order.
            TM6Algorithms.twentyMeterAlgorithm(
                tm6DataPointArray = tm6DataArray,
                testStepsCount = testStepsCount
            )?.let { subAlgorithms.add(it) }
            TM6Algorithms.averageAlgorithm(
                tm6DataPointArray = tm6DataArray,
                testStepsCount = testStepsCount
            )?.let { subAlgorithms.add(it) }
            TM6Algorithms.medianX1Algorithm(
                tm6DataPointArray = tm6DataArray,
                testStepsCount = testStepsCount
            )?.let { subAlgorithms.add(it) }
            TM6Algorithms.medianX2Algorithm(
                tm6DataPointArray = tm6DataArray,
                testStepsCount = testStepsCount
            )?.let { subAlgorithms.add(it) }
            // The request subscribes on the io scheduler and delivers both callbacks on the main
            // thread. The ratings are passed through finite() before sending.
            compositeDisposable.add(
                companionRepository.sendTm6TestResult(
                    notPassed,
                    notPassedReason,
                    mainAlgo = mainAlgoData,
                    alternativesAlgo = subAlgorithms,
                    breathlessness = breathlessness.finite(),
                    muscleFatigue = muscleFatigue.finite()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { doOnSuccess(it) },
                        {
                            Timber.e(it)
                            doOnError(it)
                        }
                    )
            )
        } else {
            // No request is made; the failure takes the same error path, so public callers see it
            // through showError.
            doOnError(IllegalStateException("Not enough location data"))
        }
    }

    private fun startLocationInitialization() {
        _locationInitializationStart.postValue(Unit)
        // Cleared so that stabilizing needs two new fixes after this start, not one left over from
        // an earlier run.
        lastLocation = null
        // 1 * 60 * 1000 = 60000 ms with one-second ticks that do nothing; only expiry matters.
        locationInitializationTimer = object : CountDownTimer(1 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                locationInitializationRunning = false
                _locationInitializationDone.postValue(false)
            }
        }.start()
        // locationStabilizing only reports success while this flag is true, and onFinish or a
        // success clears it.
        locationInitializationRunning = true
    }

    fun locationStabilizing(newLocation: Location) {
        lastLocation?.run {
            if (locationInitializationRunning) {
                // Both this fix and the previous one must be under 15. For example, 20 then 12
                // does not finish, but 12 then 9 does.
                if (newLocation.accuracy < 15 && accuracy < 15) {
                    _locationInitializationDone.postValue(true)
                    locationInitializationRunning = false
                    locationInitializationTimer?.cancel()
                }
            }
        }
        // Always stored, even when the warm-up is not running, so each fix is compared with the
        // one just before it.
        lastLocation = newLocation
    }
    ////endregion
}
