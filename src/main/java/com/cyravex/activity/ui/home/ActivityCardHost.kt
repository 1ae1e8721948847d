/*
 * Wraps the activity card in a BoxWithConstraints and passes the availability flag, step goal,
 * activity list and modifier unchanged to BoxConstraintsContent, which lays the card out.
 */
package com.cyravex.activity.ui.home

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyravex.fitness.models.local.DailyActivity

@Composable
fun ActivityCardHost(
    isAvailable: Boolean,
    activities: List<DailyActivity>,
    goal: Long,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints {
        BoxConstraintsContent(
            modifier = modifier,
            isAvailable = isAvailable,
            goal = goal,
            activities = activities
        )
    }
}
