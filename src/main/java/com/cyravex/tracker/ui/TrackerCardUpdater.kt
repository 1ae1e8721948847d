package com.cyravex.tracker.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows the home tracker card for the given state.
 */
@Composable
fun TrackerCardUpdater(
    trackerState: TrackerState?,
    modifier: Modifier,
    padH: Float,
    padV: Float
) {

    // All arguments pass unchanged to TrackerView, and trackerState may be null.
    TrackerView(
        trackerState = trackerState,
        modifier = modifier,
        padH = padH,
        padV = padV
    )
}
