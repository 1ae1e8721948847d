/*
 * Builds the navigation moves away from the summary screen through companion functions only, since
 * the constructor is private. The tutorial action stores the origin string under "comingFrom", and
 * the home action delegates to the app-wide directions.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

class SitToStandSummaryFragmentDirections private constructor() {
    private data class ActionStartSittostandTuto(
        val comingFrom: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_start_sittostand_tuto

        /**
         * The getter creates a new Bundle on every access.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("comingFrom", this.comingFrom)
                return __result
            }
    }

    companion object {
        fun actionStartSittostandTuto(comingFrom: String): NavDirections =
            ActionStartSittostandTuto(comingFrom)

        fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
    }
}
