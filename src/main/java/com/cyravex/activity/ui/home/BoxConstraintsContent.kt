/*
 * Gives the card content a ConstraintLayout that fills all available space after the caller's
 * modifier, so DailyActivityCardContent, an extension on ConstraintLayoutScope, can create its
 * references and constraints there.
 */
package com.cyravex.activity.ui.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyravex.fitness.models.local.DailyActivity

@Composable
fun BoxConstraintsContent(
    modifier: Modifier,
    isAvailable: Boolean,
    goal: Long,
    activities: List<DailyActivity>
) {
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        DailyActivityCardContent(
            isAvailable = isAvailable,
            goal = goal,
            activities = activities
        )
    }
}
