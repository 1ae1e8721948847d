package com.cyravex.companion.ui.ipaq

import androidx.lifecycle.LiveData
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject

/**
 * The IPAQ viewModel.
 *
 * @property companionRepository the [CompanionRepository].
 */
class IPAQViewModel @Inject constructor(
    private val companionRepository: CompanionRepository
): ParentViewModel() {

    private val _goToResults = SingleLiveEvent<IPAQResults>()
    /** [LiveData] to navigate to the results. */
    val goToResults: LiveData<IPAQResults> = _goToResults

    private val _showError = SingleLiveEvent<Throwable>()
    /** [LiveData] to show the error. */
    val showError: LiveData<Throwable> = _showError

    /**
     * Send the IPAQ test answers and publish the results.
     *
     * @param q1Days The days of the 1st answer.
     * @param q1Hours The hours of the 1st answer, ignored when [q1Days] is 0.
     * @param q1Minutes The minutes of the 1st answer, ignored when [q1Days] is 0.
     * @param q2Days The days of the 2nd answer.
     * @param q2Hours The hours of the 2nd answer, ignored when [q2Days] is 0.
     * @param q2Minutes The minutes of the 2nd answer, ignored when [q2Days] is 0.
     * @param q3Days The days of the 3rd answer.
     * @param q3Episodes The episodes of the 3rd answer, ignored when [q3Days] is 0.
     * @param q4Hours The hours of the 4th answer.
     * @param q4Minutes The minutes of the 4th answer.
     */
    @Suppress("LongParameterList")
    fun publishResults(
        q1Days: Int,
        q1Hours: Int,
        q1Minutes: Int,
        q2Days: Int,
        q2Hours: Int,
        q2Minutes: Int,
        q3Days: Int,
        q3Episodes: Int,
        q4Hours: Int,
        q4Minutes: Int
    ) {
        // Minutes for the first answer: 1 h 30 min gives 90. With zero days the hours and minutes
        // are dropped and 0 is sent.
        val q1_minutes = if (q1Days != 0) q1Hours * 60 + q1Minutes else 0
        val q2_minutes = if (q2Days != 0) q2Minutes + q2Hours * 60 else 0
        // Episodes count only when at least one day was given. Otherwise 0 is sent.
        val q3_eps_consolidated = if (q3Days != 0) q3Episodes else 0

        // The fourth answer has no day gate and is always sent in minutes: 2 h 15 min gives 135.
        val single = companionRepository.sendIPAQTest(
            q1Days,
            q1_minutes,
            q2Days,
            q2_minutes,
            q3Days,
            q3_eps_consolidated,
            q4Hours * 60 + q4Minutes
        )
        // The subscription is kept in compositeDisposable instead of being dropped. postValue lets
        // either callback run on any thread.
        compositeDisposable.add(
            single.subscribe(
                { results ->
                    _goToResults.postValue(results)
                },
                { throwable -> _showError.postValue(throwable) }
            )
        )
    }
}
