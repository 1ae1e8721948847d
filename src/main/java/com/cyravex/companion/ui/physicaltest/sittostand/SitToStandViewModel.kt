/*
 * Runs one sit-to-stand test over a video stream and turns its signals into view events. initTest
 * asks the repository for a test, hands the streaming credentials to the view and arms a 60 s
 * start timeout. A FLOW READY message then starts a 15 s lead-in countdown, which starts the
 * stream near its end and is followed by a 30 s test countdown. Move, occlusion and summary
 * messages update the shared counters and occlusion chronometer, and a summary or a 5 s fallback
 * leads to the end view. userStopTest mutes every later message except the session summary, and
 * publishResults sends the counters to the repository.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.companion.models.local.IncompleteReason
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.SitToStandTestData
import com.cyravex.companion.models.videostream.Flow
import com.cyravex.companion.models.videostream.MoveHit
import com.cyravex.companion.models.videostream.OcclusionHit
import com.cyravex.companion.models.videostream.SessionSummary
import com.cyravex.companion.models.videostream.SignalType
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.companion.storage.setCompanionSitToStandTutoCompletedTimestamp
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_common.utils.Chronometer
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

class SitToStandViewModel
@Inject constructor(
    private val statesStore: StatesStore,
    private val companionRepository: CompanionRepository
) : ParentViewModel() {

    // Only WAITING is ever checked, by the FLOW READY branch; STARTING, IN_PROGRESS and ENDED
    // follow the countdowns, and STOPPED is set on user stop or init failure.
    enum class TestState { WAITING, STARTING, IN_PROGRESS, STOPPED, ENDED }

    /**
     * Streaming
     */
    private val _streamingChannelReady = MutableLiveData<Triple<String, String, String>>()
    // Holds the configured streaming API key, the video session id and the publisher token, posted
    // once the init request succeeds.
    val streamingChannelReady: LiveData<Triple<String, String, String>> = _streamingChannelReady

    private val _streamingTestStart = SingleLiveEvent<Unit>()
    val streamingTestStart: LiveData<Unit> = _streamingTestStart

    private val _streamingTestStop = SingleLiveEvent<Unit>()
    val streamingTestStop: LiveData<Unit> = _streamingTestStop

    // Pairs a signal type value with a flow value for the view to send on the stream; only FLOW
    // START and FLOW STOP are posted here.
    private val _streamingMessageToSend = SingleLiveEvent<Pair<String, String>>()
    val streamingMessageToSend: LiveData<Pair<String, String>> = _streamingMessageToSend

    // Fires when the init request fails or when the 60 s init timeout runs out before a READY flow
    // arrives.
    private val _failTestInit = SingleLiveEvent<Throwable>()
    val failTestInit: LiveData<Throwable> = _failTestInit

    private val _showError = SingleLiveEvent<Throwable>()
    val showError: LiveData<Throwable> = _showError

    /**
     * View
     */
    private val _testStartingCountdownVisibility = MutableLiveData<Boolean>()
    val testStartingCountdownVisibility: LiveData<Boolean> = _testStartingCountdownVisibility

    private val _testStartingCountdown = MutableLiveData<Int>()
    val testStartingCountdown: LiveData<Int> = _testStartingCountdown

    private val _testDurationCountdownVisibility = MutableLiveData<Boolean>()
    val testDurationCountdownVisibility: LiveData<Boolean> = _testDurationCountdownVisibility

    // Holds the seconds left and the percent left; with 14 s left, 14 * 100 / 30 = 46 in integer
    // division, posted as 46.0.
    private val _testDurationCountdown = MutableLiveData<Pair<Int, Float>>()
    val testDurationCountdown: LiveData<Pair<Int, Float>> = _testDurationCountdown

    private val _testNewCorrectMoveCount = MutableLiveData<Unit>()
    val testNewCorrectMoveCount: LiveData<Unit> = _testNewCorrectMoveCount

    private val _testNewMoveCount = MutableLiveData<Unit>()
    val testNewMoveCount: LiveData<Unit> = _testNewMoveCount

    private val _testNewOcclusionCount = MutableLiveData<Unit>()
    val testNewOcclusionCount: LiveData<Unit> = _testNewOcclusionCount

    // Posted when the occlusion chronometer passes 5000 during the test countdown.
    private val _testStoppedDueToOcclusion = SingleLiveEvent<Unit>()
    val testStoppedDueToOcclusion: LiveData<Unit> = _testStoppedDueToOcclusion

    private val _goToEndView = SingleLiveEvent<SitToStandTestData>()
    val goToEndView: LiveData<SitToStandTestData> = _goToEndView

    private val _goToHome = SingleLiveEvent<Unit>()
    val goToHome: LiveData<Unit> = _goToHome

    private val _goToResults = SingleLiveEvent<SitToStandResults>()
    val goToResults: LiveData<SitToStandResults> = _goToResults

    private val _retryTest = SingleLiveEvent<Unit>()
    val retryTest: LiveData<Unit> = _retryTest

    /**
     * Variables
     */
    private var state: TestState = TestState.WAITING
    // Accumulates occlusion time: it starts on an occlusion STARTING hit, stops on ENDING, on
    // stopTest and on userStopTest, and is reset by startTest.
    private var occlusionChronometer = Chronometer()
    private var timeOutTestInit: TimerTask? = null
    // Holds either the 5 s fallback from stopTest or the 1 s delay from testEnding, whichever was
    // scheduled last, so that one cancel reaches it.
    private var timeOutTestEnding: TimerTask? = null
    private var testStartingCountDownTimer: CountDownTimer? = null
    private var testDurationCountDownTimer: CountDownTimer? = null
    // Set on init success; publishResults does nothing while it is null.
    private var testId: String? = null

    /**
     * Results variables
     */
    private var resultsCorrectCounter: Int = 0
    private var resultsTotalCounter: Int = 0
    private var resultsOcclusionCounter: Int = 0
    private var resultsFrames: Int = 0
    private var resultsTestDuration: Long = 0

    // Set to true only by userStopTest and never cleared here; while true, only SESSION_SUMMARY
    // messages are handled and the init timeout neither starts nor posts.
    private var streamingMessageMuted = false

    /**
     * STREAMING
     */

    fun initTest() {
        // On success, stores the test id, posts the channel data, then arms the timeout. On error,
        // logs, hides the loader, marks the test STOPPED and reports the failure.
        compositeDisposable.add(
            companionRepository.initSitToStandTest().subscribe({
                testId = it.testId
                _streamingChannelReady.postValue(
                    Triple(
                        Configuration.Current.get().companionStreamingApiKey,
                        it.videoSessionId,
                        it.videoPublisherToken
                    )
                )
                startInitTimeout()
            }
            ) {
                Timber.e(it)
                hideLoader()
                state = TestState.STOPPED
                _failTestInit.postValue(it)
            }
        )
    }

    // Schedules a one-shot task on a new java.util.Timer, so it runs off the main thread and has
    // to use postValue; the mute flag is checked again when it fires, so a stop in the meantime
    // suppresses the failure.
    private fun startInitTimeout() {
        if (!streamingMessageMuted) {
            val timer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    if (!streamingMessageMuted) {
                        _failTestInit.postValue(Throwable("Fail to start the test"))
                    }
                }
            }
            timer.schedule(task, 60000)
            timeOutTestInit = task
        }
    }

    private fun stopInitTimeout() {
        timeOutTestInit?.cancel()
    }

    // notPassed comes from whether a reason is given; both public wrappers pass one. On success it
    // posts either a retry event or the results, depending on mustRetry, and on error it posts
    // showError.
    private fun publishResults(
        incompleteReason: IncompleteReason? = null,
        breathlessness: Float,
        muscleFatigue: Float,
        mustRetry: Boolean
    ) {
        showLoader()
        testId?.let {
            compositeDisposable.add(
                companionRepository.sendSitToStandTestResult(
                    testId = it,
                    notPassed = incompleteReason != null,
                    notPassedReason = incompleteReason,
                    correctRepetitions = resultsCorrectCounter,
                    totalRepetitions = resultsTotalCounter,
                    frames = resultsFrames,
                    testDuration = resultsTestDuration,
                    occlusions = resultsOcclusionCounter,
                    occlusionDuration = occlusionChronometer.time(),
                    breathlessness = breathlessness,
                    muscleFatigue = muscleFatigue
                ).subscribe({ results ->
                    if (mustRetry) {
                        _retryTest.postValue(Unit)
                    } else {
                        _goToResults.postValue(results)
                    }
                }) {
                    _showError.postValue(it)
                }
            )
        }
    }

    fun messageReceived(type: String, message: String) {
        Timber.d("type: %s / message: %s", type, message)
        // SignalType.with can return null, and such messages fall through the let with no effect.
        val signalType = SignalType.with(type)

        // se il test e' stoppato dall'utente non consideriamo i messaggi in arrivo tranne
        // quelli relativi alla session summary
        if (!streamingMessageMuted || signalType == SignalType.SESSION_SUMMARY) {
            signalType?.let {
                when (it) {
                    SignalType.FLOW ->
                        if (Flow.with(message) == Flow.READY && state == TestState.WAITING) {
                            state = TestState.STARTING
                            startStartingCountDown()
                            stopInitTimeout()
                        }
                    SignalType.OCCLUSION_HIT -> parseOcclusion(message)
                    SignalType.MOVE_HIT -> parseMove(message)
                    // The summary is always parsed, but only an unmuted test moves on to the end
                    // view, so a user-stopped test keeps the final counts without navigating.
                    SignalType.SESSION_SUMMARY -> {
                        parseResults(message)
                        if (!streamingMessageMuted) {
                            testEnding()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    // Called from the lead-in countdown when 2 s remain, so the stream starts just before the test
    // countdown; resetting the chronometer drops any occlusion time from before the start.
    private fun startTest() {
        state = TestState.IN_PROGRESS
        occlusionChronometer.reset()
        _streamingMessageToSend.postValue(Pair(SignalType.FLOW.value, Flow.START.value))
        _streamingTestStart.postValue(Unit)
    }

    // Runs when the test countdown finishes. It asks the stream to stop, hides both countdowns,
    // then schedules forcedTestEnding after 5 s in case no session summary arrives; testEnding
    // cancels that task.
    private fun stopTest() {
        occlusionChronometer.stop()
        state = TestState.ENDED
        _streamingMessageToSend.postValue(Pair(SignalType.FLOW.value, Flow.STOP.value))
        _testDurationCountdownVisibility.postValue(false)
        showLoader()
        _streamingTestStop.postValue(Unit)
        _testStartingCountdownVisibility.postValue(false)
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                forcedTestEnding()
            }
        }
        timer.schedule(task, 5000)
        timeOutTestEnding = task
    }

    // Cancels every countdown and pending task and mutes incoming messages, but posts no
    // navigation; verifyOcclusionTime also takes this path.
    fun userStopTest() {
        occlusionChronometer.stop()
        state = TestState.STOPPED
        testStartingCountDownTimer?.cancel()
        testDurationCountDownTimer?.cancel()
        timeOutTestEnding?.cancel()
        stopInitTimeout()
        streamingMessageMuted = true
        _streamingMessageToSend.postValue(Pair(SignalType.FLOW.value, Flow.STOP.value))
    }

    // A STARTING hit counts one occlusion and starts the chronometer, an ENDING hit stops it, and
    // other statuses or unparsable messages are ignored.
    private fun parseOcclusion(message: String) {
        OcclusionHit.parse(message)?.let {
            when (it.status) {
                OcclusionHit.Type.STARTING -> {
                    resultsOcclusionCounter++
                    _testNewOcclusionCount.postValue(Unit)
                    occlusionChronometer.start()
                }
                OcclusionHit.Type.ENDING -> {
                    occlusionChronometer.stop()
                }
                else -> {}
            }
        }
    }

    // Every parsed hit adds to the total, and only CORRECT hits add to the correct count; three
    // correct and one other give 3 of 4.
    private fun parseMove(message: String) {
        MoveHit.parse(message)?.let {
            if (it.status == MoveHit.Type.CORRECT) {
                resultsCorrectCounter++
                _testNewCorrectMoveCount.postValue(Unit)
            } else {
                _testNewMoveCount.postValue(Unit)
            }
            resultsTotalCounter++
        }
    }

    private fun parseResults(message: String) {
        SessionSummary.parse(message)?.let {
            resultsTotalCounter = it.totalCnt
            resultsCorrectCounter = it.correctCnt
            resultsOcclusionCounter = it.occlusionCnt
            resultsFrames = it.numFrames
            // timeProcessed is scaled by 1000 and truncated, so 30.5 becomes 30500.
            resultsTestDuration = (it.timeProcessed * 1000).toLong()
        }
    }

    // Cancels the 5 s fallback and posts the end data after 1 s; the snapshot is taken when the
    // task runs, not when it is scheduled.
    private fun testEnding() {
        timeOutTestEnding?.cancel()

        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                _goToEndView.postValue(
                    SitToStandTestData(
                        testId = testId ?: "",
                        correctRepetition = resultsCorrectCounter,
                        totalRepetition = resultsTotalCounter,
                        occlusion = resultsOcclusionCounter,
                        occlusionDuration = occlusionChronometer.time(),
                        frames = resultsFrames,
                        testDuration = resultsTestDuration
                    )
                )
            }
        }
        timer.schedule(task, 1000)
        timeOutTestEnding = task
    }

    // Posts the same payload as testEnding at once, with whatever counts have arrived.
    private fun forcedTestEnding() {
        _goToEndView.postValue(
            SitToStandTestData(
                testId = testId ?: "",
                correctRepetition = resultsCorrectCounter,
                totalRepetition = resultsTotalCounter,
                occlusion = resultsOcclusionCounter,
                occlusionDuration = occlusionChronometer.time(),
                frames = resultsFrames,
                testDuration = resultsTestDuration
            )
        )
    }

    // Ticks once a second for 15 s. When it finishes it posts 0 and starts the test countdown.
    private fun startStartingCountDown() {
        hideLoader()
        _testStartingCountdownVisibility.postValue(true)

        testStartingCountDownTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the milliseconds left to whole seconds, so 14,987 ms shows as 15.
                val time = (millisUntilFinished / 1000.toDouble()).roundToInt()
                if (time == 2) {
                    startTest()
                }
                _testStartingCountdown.postValue(time)
            }

            override fun onFinish() {
                _testStartingCountdown.postValue(0)
                startTestDurationCountDown()
            }
        }.start()
    }

    // Polled only on each test countdown tick, so an occlusion over 5000 is caught up to one tick
    // late; it then stops the test the same way a user stop does and notifies the view.
    private fun verifyOcclusionTime() {
        if (occlusionChronometer.time() > 5000) {
            userStopTest()
            _testStoppedDueToOcclusion.postValue(Unit)
        }
    }

    private fun startTestDurationCountDown() {
        val duration: Long = 30000
        _testStartingCountdownVisibility.postValue(false)
        _testDurationCountdownVisibility.postValue(true)
        testDurationCountDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Subtracts one from the rounded seconds: 29,990 ms gives 30 - 1 = 29, and a
                // progress of 29 * 100 / 30 = 96.
                val time = (millisUntilFinished / 1000.toDouble()).roundToInt() - 1
                _testDurationCountdown.postValue(Pair(time, (time * 100 / (duration / 1000)).toFloat()))
                verifyOcclusionTime()
            }

            // Posts a zero reading, then hands over to stopTest for the stream stop and the end
            // fallback.
            override fun onFinish() {
                _testDurationCountdown.postValue(Pair(0, 0f))
                stopTest()
            }
        }.start()
    }

    // Reports the test as not passed because the user felt unwell; with mustRetry the view gets a
    // retry event instead of the results.
    fun sendPartialResultsNotFeelingGood(
        breathlessness: Float,
        muscleFatigue: Float,
        mustRetry: Boolean = false
    ) {
        publishResults(IncompleteReason.NotFeelingGood, breathlessness, muscleFatigue, mustRetry)
    }

    // Same as the not-feeling-good path, but with the NotAble reason.
    fun sendPartialResultsNotAble(
        breathlessness: Float,
        muscleFatigue: Float,
        mustRetry: Boolean = false
    ) {
        publishResults(IncompleteReason.NotAble, breathlessness, muscleFatigue, mustRetry)
    }

    fun tutoCompleted() {
        // Stores the current time as epoch milliseconds.
        statesStore.setCompanionSitToStandTutoCompletedTimestamp(Date().time)
    }

    // Cancels the timer tasks and countdowns so none of them post after the ViewModel is cleared.
    override fun onCleared() {
        super.onCleared()
        timeOutTestInit?.cancel()
        timeOutTestEnding?.cancel()
        testStartingCountDownTimer?.cancel()
        testDurationCountDownTimer?.cancel()
    }
}
