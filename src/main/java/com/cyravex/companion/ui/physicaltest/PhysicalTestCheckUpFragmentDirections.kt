/*
 * Builds the navigation requests that leave the physical test check-up screen. Two private action
 * types put a "comingFrom" string into their argument bundle for the sittostand or tm6 start
 * action. A third request is taken from the app-wide home action. Callers reach all three only
 * through the companion factories.
 */
package com.cyravex.companion.ui.physicaltest

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

class PhysicalTestCheckUpFragmentDirections private constructor() {
  private data class ActionStartSittostand(
    val comingFrom: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_start_sittostand

    /**
     * Each read builds a new Bundle, so the arguments always reflect the current comingFrom value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  private data class ActionStartTm6(
    val comingFrom: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_start_tm6

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  companion object {
    fun actionStartSittostand(comingFrom: String): NavDirections = ActionStartSittostand(comingFrom)

    fun actionStartTm6(comingFrom: String): NavDirections = ActionStartTm6(comingFrom)

    /**
     * Reuses the shared global home action instead of declaring its own.
     */
    fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }
}
