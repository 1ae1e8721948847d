package com.cyravex.companion.ui.physicaltest.sittostand.results

import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.core_ui.navigate

/**
 * Kinds 0 and 1 both retry the evaluation. Any other value retakes the sit-to-stand test and
 * passes comingFrom through unchanged.
 */
class SitToStandResultsAction(
    private val fragment: SitToStandResultsFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.retryEvaluation()
            1 -> fragment.retryEvaluation()
            else -> {
                val comingFrom = fragment.navArgs.comingFrom
                fragment.navigate(ActionRetakeTest(PhysicalTestType.SitToStand, comingFrom))
            }
        }
    }

}
