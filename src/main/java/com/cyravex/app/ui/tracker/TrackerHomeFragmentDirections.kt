/*
 * Provides a typed NavDirections for the action with id action_go_to_tracker_google_fit_dest.
 */
package com.cyravex.app.ui.tracker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.app.R

class TrackerHomeFragmentDirections private constructor() {
    companion object {
        fun actionGoToTrackerGoogleFitDest(): NavDirections =
            ActionOnlyNavDirections(R.id.action_go_to_tracker_google_fit_dest)
    }
}
