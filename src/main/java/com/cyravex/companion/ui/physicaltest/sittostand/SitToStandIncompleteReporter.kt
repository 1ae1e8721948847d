/*
 * Reports an incomplete test to the view model: index 0 gives NotAble and any other index
 * NotFeelingGood, with the two floats and the flag passed on unchanged.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import com.cyravex.companion.models.local.IncompleteReason

class SitToStandIncompleteReporter(
    val fragment: SitToStandFragment,
    val index: Int,
) : (Float, Float, Boolean) -> Unit {

    override fun invoke(first: Float, second: Float, third: Boolean) {
        when (index) {
            0 -> fragment.viewModel.reportIncomplete(IncompleteReason.NotAble, first, second, third)
            else -> fragment.viewModel.reportIncomplete(IncompleteReason.NotFeelingGood, first, second, third)
        }
    }
}
