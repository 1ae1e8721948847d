/*
 * Builds a plain explicit intent for TrackerActivity with no extras or flags; callers add any they
 * need before starting it.
 */
package com.cyravex.app.utils.navigation

import android.content.Context
import android.content.Intent

import com.cyravex.app.ui.tracker.TrackerActivity
import com.cyravex.core_common.utils.navigation.FeatureTrackerRouteContract

class FeatureTrackerRouteContractImpl : FeatureTrackerRouteContract {
    override fun buildIntentTrackerActivity(context: Context) = Intent(context, TrackerActivity::class.java)
}
