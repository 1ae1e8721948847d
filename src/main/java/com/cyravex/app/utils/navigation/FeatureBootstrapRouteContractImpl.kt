/*
 * Supplies the bootstrap route contract with an intent for BootstrapActivity, passing
 * escapeStartAnimation straight through to its makeIntent factory.
 */
package com.cyravex.app.utils.navigation

import android.content.Context

import com.cyravex.app.ui.BootstrapActivity
import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract

class FeatureBootstrapRouteContractImpl : FeatureBootstrapRouteContract {
    override fun buildIntentBootstrapActivity(
        context: Context,
        escapeStartAnimation: Boolean
    ) = BootstrapActivity.makeIntent(context, escapeStartAnimation = escapeStartAnimation)
}
