package com.cyravex.goal.ui

import androidx.compose.runtime.Composable
import com.google.android.gms.dynamite.f
import com.google.firebase.crashlytics.internal.model.c1
import com.cyravex.companion.ui.ipaq.DispatchingLambda

class GoalScreenContent(
    val fragment: GoalFragment,
    val kind: Int,
) {
    @Composable
    fun Content() {
        when (kind) {

            0 -> {
                f.e(
                    navigateToTask = DispatchingLambda(4, fragment),
                    goal = fragment.navArgs.goal
                )
            }
            else -> {
                // Any non-zero kind wraps the kind 0 content, so nesting stops after one level;
                // kind 0 must not wrap itself.
                c1.o(
                    mainContent = { GoalScreenContent(fragment, 0).Content() }
                )
            }
        }
    }

}
