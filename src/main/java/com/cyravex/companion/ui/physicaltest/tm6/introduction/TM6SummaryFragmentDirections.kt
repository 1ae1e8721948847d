/*
 * Builds the navigation actions that leave the TM6 summary screen. Starting the TM6 tutorial
 * carries comingFrom forward as a Bundle string, and the home action hands off to the shared
 * global directions.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

public class TM6SummaryFragmentDirections private constructor() {
  private data class ActionStartTm6Tuto(
    public val comingFrom: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_start_tm6_tuto

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same key that TM6SummaryFragmentArgs writes and reads.
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  public companion object {
    public fun actionStartTm6Tuto(comingFrom: String): NavDirections =
        ActionStartTm6Tuto(comingFrom)

    public fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }
}
