package com.cyravex.tracker.ui

import androidx.annotation.StringRes
import com.cyravex.app.R
import com.cyravex.player.models.local.Tracker

/**
 * The home tracker card's state: the player's activity tracker, if any, and the card's status.
 */
class Tracker2(val tracker: Tracker?, val status: TrackerStatus)

/**
 * The tracker card's status, whose subtitle is a string resource or plain text.
 */
sealed class TrackerStatus(@StringRes val textRes: Int?, val text: String?)

/**
 * No tracker yet: the card asks to connect one.
 */
object NotConnected : TrackerStatus(null, null)

/**
 * A connected tracker: the card shows its name.
 */
class Connected(name: String?) : TrackerStatus(null, name)

/**
 * A tracker that lost its link: the card tells of the connection problem.
 */
object ConnectionProblem : TrackerStatus(R.string.home_tracker_card_problem_connection_message, null)
