/*
 * Holds the measurements of a finished sit-to-stand test and uploads them along with the user's
 * breathlessness and muscle-fatigue scores. init must run first, because it copies the test id and
 * counters out of SitToStandTestData. sendResults does nothing while that id is still null. The
 * upload outcome goes to one of three observable events: retryTest or goToResults on success, and
 * showError on failure.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import androidx.lifecycle.LiveData
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.SitToStandTestData
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject
import timber.log.Timber

class SitToStandEndTestViewModel @Inject constructor(
    private val companionRepository: CompanionRepository
) : ParentViewModel() {

    /**
     * These values stay zero until init copies the real counts in.
     */
    private var resultsCorrectCounter = 0
    private var resultsFrames = 0
    private var resultsOcclusionCounter = 0
    private var resultsOcclusionDuration = 0L
    private var resultsTestDuration = 0L
    private var resultsTotalCounter = 0

    private var testId: String? = null

    /**
     * Only this class posts to these events, and observers see them through read-only LiveData.
     */
    private val _goToResults = SingleLiveEvent<SitToStandResults>()
    val goToResults: LiveData<SitToStandResults> = _goToResults

    private val _retryTest = SingleLiveEvent<Unit>()
    val retryTest: LiveData<Unit> = _retryTest

    private val _showError = SingleLiveEvent<Throwable>()
    val showError: LiveData<Throwable> = _showError

    fun init(sitToStandTestData: SitToStandTestData) {
        testId = sitToStandTestData.testId
        resultsTotalCounter = sitToStandTestData.totalRepetition
        resultsCorrectCounter = sitToStandTestData.correctRepetition

        resultsOcclusionCounter = sitToStandTestData.occlusion
        resultsOcclusionDuration = sitToStandTestData.occlusionDuration
        resultsFrames = sitToStandTestData.frames
        resultsTestDuration = sitToStandTestData.testDuration
    }

    /**
     * mustRetry does not skip the upload. The results are sent either way, and the flag only
     * decides which event fires after a successful send.
     */
    fun sendResults(breathlessness: Float, muscleFatigue: Float, mustRetry: Boolean) {
        testId?.let { testId ->
            showLoader()
            compositeDisposable.add(
                companionRepository.sendSitToStandTestResult(
                    testId,
                    false, null,
                    resultsCorrectCounter, resultsTotalCounter, resultsFrames, resultsTestDuration,
                    resultsOcclusionCounter, resultsOcclusionDuration,
                    breathlessness, muscleFatigue
                )
                    .subscribe({
                        if (mustRetry) {
                            // postValue delivers to observers on the main thread, so this works
                            // whichever thread the repository stream emits on.
                            _retryTest.postValue(Unit)
                        } else {
                            _goToResults.postValue(it)
                        }
                    }, {
                        // The error is logged first and then forwarded unchanged for the screen to
                        // display.
                        Timber.e(it)
                        _showError.postValue(it)
                    })
            )
        }
    }
}
