/*
 * Builds an Intent for the bootstrap activity, with an option to skip its start animation.
 */
package com.cyravex.core_common.utils.navigation

import android.content.Context
import android.content.Intent

interface FeatureBootstrapRouteContract {
    fun buildIntentBootstrapActivity(context: Context, escapeStartAnimation: Boolean): Intent
}
