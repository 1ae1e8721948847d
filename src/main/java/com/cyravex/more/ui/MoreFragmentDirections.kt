/*
 * Builds the navigation actions that lead away from the More screen. The profile and privacy
 * actions carry no arguments, while the help action packs its flag into a Bundle.
 */
package com.cyravex.more.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.more.R

class MoreFragmentDirections private constructor() {
  companion object {
    fun actionGotoConditionsConfidentiality(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goto_conditions_confidentiality)

    fun actionHelp(needEmailAddress: Boolean): NavDirections = ActionHelp(needEmailAddress)

    fun actionProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_profile)
  }

  private data class ActionHelp(
    val needEmailAddress: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_help

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("needEmailAddress", this.needEmailAddress)
        return result
      }
  }
}
