/*
 * Turns a numeric result code plus one untyped value into a UI reaction on AccountFragment, so
 * screen callbacks and LiveData observers can share one function type. The mode decides how the
 * value is cast: a tracker status, a string pair for a snackbar, a Throwable, a string resource
 * id, or nothing at all.
 */
package com.cyravex.account.ui

import android.content.Intent
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.infoSnackbar
import com.cyravex.tracker.ui.PairingRequiredStatus
import com.cyravex.tracker.ui.TrackerCardStatus
import com.cyravex.app.ui.tracker.TrackerActivity

class AccountResultHandler(private val fragment: AccountFragment, private val resultType: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (resultType) {
            0 -> {
                // Null stands for a tracker that needs no pairing.
                val trackerCardStatus = p1 as TrackerCardStatus?

                if (trackerCardStatus is PairingRequiredStatus) {
                    // TrackerActivity is launched with FLAG_ACTIVITY_CLEAR_TOP through
                    // trackerLauncher. Its result brings the fragment's onTracker to the same
                    // tracker-details destination that the else branch reaches directly.
                    with(fragment.featureTrackerRouteContract) {
                        Intent(fragment.context, TrackerActivity::class.java).also { intent ->
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }.also(fragment.trackerLauncher::launch)
                    }
                } else {
                    fragment.navigate(
                        ActionOnlyNavDirections(R.id.action_account_to_tracker_details_dest)
                    )
                }
            }

            1 -> {
                // Both pair elements go through toString, so a null element shows as the text
                // "null".
                val pair = p1 as Pair<*, *>
                fragment.infoSnackbar(fragment.binding!!.root, pair.first.toString(), pair.second.toString())
            }

            2 -> {
                // A null error fails here on the non-null assertion.
                val error = p1 as Throwable?
                fragment.handleError(error!!)
            }

            3 -> {
                // The value must be a string resource id, because it is resolved with getString.
                val successMessage = p1 as Int?
                val message = fragment.getString(successMessage!!)
                fragment.handleSuccess(message)
            }

            else -> {
                // This branch ignores the passed value and reads the current player and tracker
                // status from the view model. A null in either is passed to logIn unchanged.
                val model = fragment.viewModel
                val currentPlayer = model.player.value
                val trackerState = model.trackerStatus.value
                model.helpdeskManager.logIn(currentPlayer, trackerState) { }
            }
        }
    }
}
