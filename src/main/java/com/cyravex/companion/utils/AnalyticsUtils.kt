/*
 * Adds extension functions on Analytics that attach the companion origin, and optionally a stop
 * reason, as JSON properties to a tracked event. The property keys are read from string resources
 * through the Analytics context.
 */
package com.cyravex.companion.utils

import com.cyravex.companion.R
import com.cyravex.core_common.utils.Analytics
import org.json.JSONObject
import timber.log.Timber

fun Analytics.trackEventCompanionWithOrigin(eventResId: Int, comingFrom: String) {
    try {
        val json = JSONObject().apply {
            put(context.getString(R.string.analytics_companion_origin_property_key), comingFrom)
        }
        trackEvent(eventResId, json)
    } catch (ex: Exception) {
        Timber.w(ex)
    }
}

fun Analytics.trackEventCompanionWithOriginAndStopReason(eventResId: Int, comingFrom: String, reason: String) {
    try {
        val json = JSONObject().apply {
            put(context.getString(R.string.analytics_companion_origin_property_key), comingFrom)
            put(context.getString(R.string.analytics_companion_stop_test_reason_property_key), reason)
        }
        trackEvent(eventResId, json)
    } catch (ex: Exception) {
        Timber.w(ex)
    }
}
