package com.cyravex.tracker.ui

import androidx.annotation.StringRes
import com.cyravex.app.R

/**
 * The tracker card's status, whose subtitle is a string resource or plain text.
 */
sealed class TrackerStatus(@StringRes val textRes: Int?, val text: String?)

/**
 * No tracker yet: the card asks to connect one.
 */
object NotConnected : TrackerStatus(null, null)

/**
 * A connected tracker: the card shows its name, or Google Fit for this phone's tracker, which has no model (as the
 * account hub names it).
 */
class Connected(name: String?) : TrackerStatus(if (name == null) R.string.google_fit_label else null, name)

/**
 * A tracker that lost its link (a repair link, or no longer paired to its provider): the card tells
 * of the connection problem.
 */
object ConnectionProblem : TrackerStatus(R.string.home_tracker_card_problem_connection_message, null)

/**
 * The card's status for the stored tracker.
 */
val TrackerState.status: TrackerStatus
    get() = when {
        tracker == null -> NotConnected
        !tracker.userRepair.isNullOrEmpty() || tracker.pairedToProvider == false -> ConnectionProblem
        else -> Connected(tracker.trackerModel?.title)
    }
