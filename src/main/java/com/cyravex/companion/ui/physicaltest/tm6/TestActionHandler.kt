/*
 * Runs the TM6 dialog button actions. Kind 0 logs the GPS failure with comingFrom and opens
 * details, and kind 1 only opens details. Any other kind restarts a run on the view model: it
 * clears location, starts a 60-second TestCountdownTimer and sets isTestRunning.
 */
package com.cyravex.companion.ui.physicaltest.tm6

import com.cyravex.app.R

class TestActionHandler(
    val fragment: TM6Fragment,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                com.google.android.gms.dynamite.f.H0(
                    fragment.analytics,
                    R.string.analytics_companion_tm6_gps_fail,
                    fragment.navArgs.comingFrom
                )
                fragment.navigateToDetails()
            }
            1 -> fragment.navigateToDetails()
            else -> {
                fragment.viewModel.let { vm ->
                    vm.measurements.k(Unit)
                    vm.location = null
                    // That timer's onFinish sets isTestRunning back to false.
                    vm.countDownTimer = TestCountdownTimer(vm).start()
                    vm.isTestRunning = true
                }
            }
        }
    }
}
