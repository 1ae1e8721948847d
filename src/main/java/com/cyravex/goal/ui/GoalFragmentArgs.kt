package com.cyravex.goal.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyravex.goal.models.local.Goal

/**
 * Navigation arguments of the goal screen: the Goal under the key "goal" (ActionHomeToGoalDest).
 */
data class GoalFragmentArgs(val goal: Goal) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalFragmentArgs {
            bundle.classLoader = GoalFragmentArgs::class.java.classLoader
            val goal = bundle.getParcelable<Goal>("goal")
                ?: throw IllegalArgumentException("Required argument \"goal\" is missing and does not have an android:defaultValue")
            return GoalFragmentArgs(goal)
        }
    }
}
