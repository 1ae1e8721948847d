/*
 * Renders home screen content in three nested layers, picked by viewId. Layer 0 passes the
 * fragment's view model and fifteen callback objects to c1.n, each callback bound to the fragment
 * with its own selector number. Layer 1 passes the value 1500L and a lambda that renders layer 0
 * to g.j. Any other viewId passes c1.o a lambda that renders layer 1.
 */
package com.cyravex.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.firebase.crashlytics.internal.model.c1

class HomeComposeContent(private val fragment: HomeFragment, private val view: ComposeView, val viewId: Int) {
    @Composable
    operator fun invoke() {
        when (viewId) {
            0 -> {
                // Arguments are positional and each callback's selector chooses its action, so
                // reordering entries or changing selectors rebinds home actions.
                c1.n(
                    fragment.viewModel,
                    HomeActionLambda(fragment, 3),
                    HomeFragmentCallback(fragment, 2),
                    HomeFragmentCallback(fragment, 3),
                    HomeGoalProgramCallback(fragment, 0),
                    HomeActionLambda(fragment, 4),
                    HomeActionLambda(fragment, 5),
                    HomeActionLambda(fragment, 6),
                    HomeGoalProgramCallback(fragment, 1),
                    HomeFragmentCallback(fragment, 4),
                    HomeActionLambda(fragment, 0),
                    HomeDebugReportLambda(fragment, view, 1),
                    HomeActionLambda(fragment, 1),
                    HomeActionLambda(fragment, 2),
                    HomeFragmentCallback(fragment, 0),
                    HomeFragmentCallback(fragment, 1),
                )
            }
            1 -> {
                com.google.firebase.crashlytics.internal.common.g.j(1500L) {
                    HomeComposeContent(fragment, view, 0).invoke()
                }
            }
            else -> {
                c1.o {
                    HomeComposeContent(fragment, view, 1).invoke()
                }
            }
        }
    }
}
