/*
 * Builds the navigation request for the action R.id.action_help_ticket and carries
 * needEmailAddress under the key "needEmailAddress" that the matching argument reader expects.
 */
package com.cyravex.help.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.help.R

class HelpFragmentDirections private constructor() {
    private data class ActionHelpTicket(
        val needEmailAddress: Boolean
    ) : NavDirections {
        override val actionId: Int
          get() = R.id.action_help_ticket

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
          get() {
            val __result = Bundle()
            __result.putBoolean("needEmailAddress", this.needEmailAddress)
            return __result
          }
    }

    companion object {
        /**
         * Returns the private data class only as NavDirections, so callers see just the action id
         * and the Bundle.
         */
        fun actionHelpTicket(needEmailAddress: Boolean): NavDirections = ActionHelpTicket(needEmailAddress)
    }
}
