package com.cyravex.tracker.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.cyravex.app.R
import com.cyravex.player.models.local.Tracker

/**
 * The tracker card's state: the player's stored activity tracker, null while none is linked.
 */
data class TrackerState(val tracker: Tracker?)

/**
 * The tracker's row: its model's title, or the phone's Google Fit for a phone tracker without a
 * model. Nothing is drawn while no tracker is linked.
 */
@Composable
fun TrackerRow(tracker: TrackerState, modifier: Modifier, verticalPadding: Dp, horizontalPadding: Dp) {
    val linked = tracker.tracker ?: return
    Text(
        text = linked.trackerModel?.title ?: stringResource(R.string.google_fit_label),
        modifier = modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
    )
}
