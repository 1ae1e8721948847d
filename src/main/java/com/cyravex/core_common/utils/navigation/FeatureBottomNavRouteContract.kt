/*
 * Declares one call that navigates to messaging from an Activity.
 */
package com.cyravex.core_common.utils.navigation

import android.app.Activity

interface FeatureBottomNavRouteContract {
    fun navigateToMessaging(activity: Activity)
}
