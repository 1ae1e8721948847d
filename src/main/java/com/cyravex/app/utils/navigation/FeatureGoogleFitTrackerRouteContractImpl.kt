/*
 * Builds the intent that opens GoogleFitTrackerActivity for the shared route contract.
 */
package com.cyravex.app.utils.navigation

import android.content.Context
import android.content.Intent

import com.cyravex.app.ui.tracker.GoogleFitTrackerActivity
import com.cyravex.core_common.utils.navigation.FeatureGoogleFitTrackerRouteContract

class FeatureGoogleFitTrackerRouteContractImpl : FeatureGoogleFitTrackerRouteContract {
    override fun buildIntentGoogleFitTrackerActivity(
        context: Context,
        intentEnsurePermission: Boolean?
    ) = Intent(context, GoogleFitTrackerActivity::class.java).apply {
        // A null flag adds no extra at all, so the activity finds the key absent rather than set
        // to false.
        if (intentEnsurePermission != null) {
            putExtra("google_fit_bundle_ensure_permissions", intentEnsurePermission)
        }
    }
}
