/*
 * Declares one call that opens the companion from a Fragment.
 */
package com.cyravex.core_common.utils.navigation

import androidx.fragment.app.Fragment

interface FeatureCompanionRouteContract {
    fun openCompanion(fragment: Fragment)
}
