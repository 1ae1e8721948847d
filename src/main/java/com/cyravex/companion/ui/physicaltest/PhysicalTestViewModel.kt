/*
 * Decides whether the tutorial for the chosen physical test still counts as done, and reads or
 * sets questionnaire and profile flags in the shared StatesStore. The tutorial check picks the
 * stored completion timestamp for the test type and tests it against a fixed day window.
 * physicalTestType must be set before isTutoCompleted runs.
 */
package com.cyravex.companion.ui.physicaltest

import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.storage.getCompanionSitToStandTutoCompletedTimestamp
import com.cyravex.companion.storage.getCompanionTM6TutoCompletedTimestamp
import com.cyravex.companion.storage.isCompanionProfilUpToDate
import com.cyravex.companion.storage.isCompanionQaapUpToDate
import com.cyravex.companion.storage.setCompanionProfilUpToDate
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_ui.viewmodels.ParentViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PhysicalTestViewModel @Inject constructor(
    private val statesStore: StatesStore,
) : ParentViewModel() {

    /**
     * Length of the window in calendar days after the tutorial's completion time.
     */
    private val validityTutorialTime = 30

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var physicalTestType: PhysicalTestType

    fun isTutoCompleted(): Boolean {
        return when (physicalTestType) {
            PhysicalTestType.TM6 -> isStillValid(statesStore.getCompanionTM6TutoCompletedTimestamp())
            PhysicalTestType.SitToStand -> isStillValid(statesStore.getCompanionSitToStandTutoCompletedTimestamp())
        }
    }

    fun isQaapUpToDate() = statesStore.isCompanionQaapUpToDate()
    fun isProfilUpToDate() = statesStore.isCompanionProfilUpToDate()
    fun playerProfilCorrectlyFilled() {
        statesStore.setCompanionProfilUpToDate(true)
    }

    private fun isStillValid(lastDone: Long): Boolean {
        val now = Calendar.getInstance()
        val validity = Calendar.getInstance()
        validity.time = Date(lastDone)
        // Adding days through Calendar rolls across month and year ends, so a completion at noon
        // on day 0 stays valid until noon on day 30.
        validity.add(Calendar.DAY_OF_YEAR, validityTutorialTime)

        // The comparison is strict, so at exactly the end of the window this returns false.
        return validity.timeInMillis > now.timeInMillis
    }
}
