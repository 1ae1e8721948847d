/*
 * Wraps the tracker card content in a full-size BoxWithConstraints and a ConstraintLayout that
 * fills the width and wraps its height, then passes that layout's scope on so TrackerCardContent
 * can constrain its children.
 */
package com.cyravex.tracker.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Lays out the home tracker card content in a constraint layout.
 */
@Composable
fun TrackerCardBoxLayout(
    highlighted: Boolean,
    cornerRadius: Dp,
    provider: Int,
    trackerState: TrackerState,
    modifier: Modifier
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // this is the ConstraintLayoutScope; the caller's modifier is forwarded unchanged.
            TrackerCardContent(
                this,
                highlighted,
                cornerRadius,
                trackerState,
                modifier
            )
        }
    }
}
