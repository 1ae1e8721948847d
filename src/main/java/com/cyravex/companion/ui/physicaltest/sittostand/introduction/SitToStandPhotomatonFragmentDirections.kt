/*
 * Builds the navigation moves away from the photomaton screen. The class cannot be instantiated,
 * so callers use only its companion functions. Starting the sit-to-stand test carries the origin
 * string under "comingFrom", and going home delegates to the app-wide action.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

class SitToStandPhotomatonFragmentDirections private constructor() {
    private data class ActionStartSittostand(
        val comingFrom: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_start_sittostand

        /**
         * Each read builds a new Bundle holding the current comingFrom.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("comingFrom", this.comingFrom)
                return __result
            }
    }

    companion object {
        fun actionStartSittostand(comingFrom: String): NavDirections =
            ActionStartSittostand(comingFrom)

        fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
    }
}
