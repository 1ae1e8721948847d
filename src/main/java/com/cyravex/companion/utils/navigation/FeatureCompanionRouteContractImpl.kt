/*
 * Implements the companion route contract by starting CompanionActivity from the given fragment,
 * using an explicit intent built from that fragment's context.
 */
package com.cyravex.companion.utils.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import com.cyravex.companion.ui.CompanionActivity
import com.cyravex.core_common.utils.navigation.FeatureCompanionRouteContract

class FeatureCompanionRouteContractImpl : FeatureCompanionRouteContract {
    override fun openCompanion(fragment: Fragment) {
        fragment.startActivity(Intent(fragment.context, CompanionActivity::class.java))
    }
}
