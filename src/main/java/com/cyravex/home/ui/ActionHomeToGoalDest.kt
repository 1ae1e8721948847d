/*
 * Describes the navigation from home to the goal screen: the action id is fixed, and the goal is
 * put into a new Bundle under the key "goal".
 */
package com.cyravex.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.goal.models.local.Goal
import java.io.Serializable

data class ActionHomeToGoalDest(val goal: Goal) : NavDirections {
    override val actionId: Int = R.id.action_home_to_goal_dest

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // The check runs on the Goal class, not the instance, so the branch never changes at
            // run time, and Parcelable wins if both apply.
            if (Parcelable::class.java.isAssignableFrom(Goal::class.java)) {
                bundle.putParcelable("goal", goal as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Goal::class.java)) {
                bundle.putSerializable("goal", goal as Serializable)
            } else {
                throw UnsupportedOperationException(Goal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
