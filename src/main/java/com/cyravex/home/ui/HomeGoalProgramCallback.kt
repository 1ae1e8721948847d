/*
 * Handles two-argument home callbacks for goal and program taps, logging an analytics event and
 * then navigating from the fragment. Selector 0 expects (Boolean completion, Goal) and opens the
 * goal screen. Any other selector expects (String program id, Boolean) and opens the program.
 */
package com.cyravex.home.ui

import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.goal.models.local.Goal
import org.json.JSONObject
import timber.log.Timber

class HomeGoalProgramCallback(private val fragment: HomeFragment, private val viewId: Int) : (Any, Any) -> Unit {
    override fun invoke(firstArgument: Any, secondArgument: Any) {
        when (viewId) {
            0 -> {
                fragment.run {
                    // The casts only check types, so swapping the argument order throws
                    // ClassCastException before anything is logged.
                    firstArgument as Boolean
                    secondArgument as Goal
                    Timber.d("goalClick")
                    analytics.trackEvent(
                        R.string.analytics_home_goal,
                        JSONObject().put(
                            getString(R.string.analytics_home_goal_completion_property_key),
                            firstArgument,
                        ),
                    )
                    // The Goal object itself travels in the navigation arguments through
                    // ActionHomeToGoalDest.
                    navigate(ActionHomeToGoalDest(secondArgument))
                }
            }
            else -> {
                fragment.run {
                    firstArgument as String
                    secondArgument as Boolean
                    analytics.trackEvent(
                        R.string.analytics_home_program,
                        JSONObject().put(
                            getString(R.string.analytics_home_program_type_property_key),
                            getString(
                                if (secondArgument) {
                                    R.string.analytics_home_program_type_property_health_value
                                } else {
                                    R.string.analytics_home_program_type_property_corporate_value
                                },
                            ),
                        ),
                    )
                    Timber.d("programIdClick: $firstArgument")
                    // The same id string that was logged is passed unchanged to
                    // ActionHomeToProgram.
                    navigate(ActionHomeToProgram(firstArgument))
                }
            }
        }
    }
}
