/*
 * Builds an Intent that starts the tracker activity from a Context.
 */
package com.cyravex.core_common.utils.navigation

import android.content.Context
import android.content.Intent

interface FeatureTrackerRouteContract {
    fun buildIntentTrackerActivity(context: Context): Intent
}
