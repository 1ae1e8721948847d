/*
 * Builds an Intent for the Google Fit tracker activity; its permission flag may be null.
 */
package com.cyravex.core_common.utils.navigation

import android.content.Context
import android.content.Intent

interface FeatureGoogleFitTrackerRouteContract {
    fun buildIntentGoogleFitTrackerActivity(context: Context, intentEnsurePermission: Boolean?): Intent
}
