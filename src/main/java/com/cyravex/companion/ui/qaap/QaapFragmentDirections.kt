/*
 * Builds the NavDirections for the three actions that leave the qaap screen. Only the prevention
 * action carries data: the indexes of the questions answered true. Those indexes are packed into a
 * new Bundle each time arguments is read. The done and global home actions pass no arguments.
 */
package com.cyravex.companion.ui.qaap

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

class QaapFragmentDirections private constructor() {
  private data class ActionQaapPrevention(
    val questionsIndexes: IntArray
  ) : NavDirections {
    override val actionId: Int = R.id.action_qaap_prevention

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving side must look up this same key string to get the indexes back.
        result.putIntArray("questionsIndexes", this.questionsIndexes)
        return result
      }
  }

  companion object {
    public fun actionQaapDone(): NavDirections = ActionOnlyNavDirections(R.id.action_qaap_done)

    public fun actionQaapPrevention(questionsIndexes: IntArray): NavDirections =
        ActionQaapPrevention(questionsIndexes)

    public fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }
}
