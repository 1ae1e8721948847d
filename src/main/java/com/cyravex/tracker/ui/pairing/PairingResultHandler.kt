package com.cyravex.tracker.ui.pairing

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.internal.measurement.l4
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError

/**
 * Index 0 forwards a pairing state to the activity; any other index reports a tracker creation
 * failure and moves the activity to the failed state.
 */
class PairingResultHandler(
    private val activity: GoogleFitTrackerActivity,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A null value passes this cast, but the !! below then throws
                // NullPointerException.
                val state = value as PairingState?
                activity.renderState(state!!)
            }

            else -> {
                val root: CoordinatorLayout = activity.binding.root
                val message = activity.getString(R.string.tracker_creation_error)
                // The value is ignored here. If this call returns null no message is shown, but
                // the state still moves to FAILED.
                l4.w(activity, root, UserError.fromMessage(message))?.show()
                activity.renderState(PairingStatus.FAILED)
            }
        }
    }
}
