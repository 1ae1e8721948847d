/*
 * Forwards two floats and a flag to viewModel.submitResults. Kinds 0 and 1 pass true with
 * IncompleteReason NotAble or NotFeelingGood, and any other kind passes false with a null reason.
 */
package com.cyravex.companion.ui.physicaltest.tm6

import com.cyravex.companion.models.local.IncompleteReason

// Function object whose `kind` selects how the TM6 results are submitted.
class TouchPointHandler(
    val fragment: TM6Fragment,
    val kind: Int,
) : Function3<Float, Float, Boolean, Unit> {

    override fun invoke(first: Float, second: Float, flag: Boolean) {
        when (kind) {
            0 -> fragment.viewModel.submitResults(first, second, true, IncompleteReason.NotAble, flag)
            1 -> fragment.viewModel.submitResults(first, second, true, IncompleteReason.NotFeelingGood, flag)
            else -> fragment.viewModel.submitResults(first, second, false, null, flag)
        }
    }
}
