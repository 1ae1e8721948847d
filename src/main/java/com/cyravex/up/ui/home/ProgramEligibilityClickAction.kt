/*
 * Click callback that hands the stored eligibility to onClick; every branch of both nested whens
 * makes that same call, so mode never changes the outcome.
 */
package com.cyravex.up.ui.home

import com.cyravex.up.models.local.ProgramEligibility

internal class ProgramEligibilityClickAction(
    private val onClick: (ProgramEligibility) -> Unit,
    private val eligibility: ProgramEligibility,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> when (mode) {
                0 -> onClick(eligibility)
                else -> onClick(eligibility)
            }

            else -> when (mode) {
                0 -> onClick(eligibility)
                else -> onClick(eligibility)
            }
        }
    }
}
