package com.cyravex.companion.ui.physicaltest.sittostand.results

import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.core_ui.navigate

/**
 * Kinds 0 and 1 both open the checkup screen, where the evaluation can be retried. Any other value retakes the sit-to-stand test and
 * passes comingFrom through unchanged.
 */
class SitToStandResultsAction(
    private val fragment: SitToStandResultsFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.openFeatureBottomNav()
            1 -> fragment.openFeatureBottomNav()
            else -> {
                val comingFrom = fragment.navArgs.comingFrom
                fragment.navigate(ActionRetakeTest(PhysicalTestType.SitToStand, comingFrom))
            }
        }
    }

}
