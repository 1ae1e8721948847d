/*
 * Kind 0 shows GoalScreen for the fragment's goal argument, with navigate-up as its navigation
 * action. Any other kind wraps that same kind-0 content in a MaterialTheme.
 */
package com.cyravex.goal.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

class GoalScreenContent(
    val fragment: GoalFragment,
    val kind: Int,
) {
    @Composable
    fun Content() {
        when (kind) {

            0 -> {
                GoalScreen(
                    navigateToTask = { fragment.navigateUp() },
                    goal = fragment.navArgs.goal
                )
            }
            else -> {
                // The nested instance is fixed at kind 0, so this wrapping happens only once.
                MaterialTheme(
                    content = { GoalScreenContent(fragment, 0).Content() }
                )
            }
        }
    }

}
