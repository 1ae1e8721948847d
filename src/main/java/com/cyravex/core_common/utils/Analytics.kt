/*
 * Sends usage analytics to Mixpanel, taking event names and property keys from string resources.
 * Construction registers a touch-exploration flag as a super property, and later calls add display
 * and notification super properties that Mixpanel attaches to every later event. Each public
 * method catches any exception and logs it as a Timber warning instead of throwing.
 */
package com.cyravex.core_common.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.annotation.StringRes

import com.cyravex.core_common.R
import com.cyravex.core_common.config.Configuration
import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.json.JSONObject

import timber.log.Timber

class Analytics(
    val context: Context,
    private val mixPanel: MixpanelAPI = MixpanelAPI.getInstance(
        context,
        Configuration.Current.get().mixpanelApiKey,
        true
    ).apply {
        /**
         * Stays false if the accessibility service is missing or the lookup throws, so the
         * property is still registered.
         */
        var isVoiceOverActive = false
        try {
            val accessibilityManager =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
            isVoiceOverActive = accessibilityManager?.isTouchExplorationEnabled ?: false
        } catch (e: Exception) {
            Timber.w(e)
        }

        /**
         * Kept in its own try so that a JSON or resource failure is only logged and the Mixpanel
         * instance is still used as the default.
         */
        try {
            registerSuperProperties(
                JSONObject().apply {
                    put(
                        context.getString(R.string.analytics_super_property_voice_over),
                        isVoiceOverActive
                    )
                }
            )
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
) {
    companion object {
        /**
         * Builds a new Analytics on every call, so each call runs the default-argument setup and
         * registers the voice-over property again.
         */
        fun getInstance(context: Context): Analytics {
            return Analytics(context)
        }
    }

    // Registering the same keys again overwrites the earlier values, so this can be called
    // whenever display settings change.
    fun updateDisplaySuperProperties(fontScale: Float, boldFont: Boolean?, darkMode: Boolean) {
        try {
            val superProperties: JSONObject = JSONObject().apply {
                put(
                    context.getString(R.string.analytics_super_property_font_scale),
                    fontScale
                )
                // A null boldFont omits the key, which leaves any bold-font value registered
                // earlier in place.
                boldFont?.let {
                    put(
                        context.getString(R.string.analytics_super_property_bold_font),
                        it
                    )
                }
                put(
                    context.getString(R.string.analytics_super_property_dark_mode),
                    darkMode
                )
            }
            Timber.d("update display super properties fontScale:$fontScale, boldFont:$boldFont, darkMode:$darkMode")
            mixPanel.registerSuperProperties(superProperties)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    fun updatePushNotificationSuperProperties(areNotificationsEnabled: Boolean) {
        try {
            val superProperties: JSONObject = JSONObject().apply {
                put(
                    context.getString(R.string.analytics_super_property_push_notifications),
                    areNotificationsEnabled
                )
            }
            mixPanel.registerSuperProperties(superProperties)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    // The event sent is the resolved string, so changing the resource text changes the event name
    // in Mixpanel.
    fun trackEvent(@StringRes stringResId: Int) {
        try {
            val eventName = context.getString(stringResId)
            Timber.d("Track mix panel event:$eventName")
            mixPanel.track(eventName)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    fun trackEvent(@StringRes stringResId: Int, properties: JSONObject) {
        try {
            val eventName = context.getString(stringResId)
            Timber.d("Track mix panel event:$eventName with properties:$properties")
            mixPanel.track(eventName, properties)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    // Starts a Mixpanel timer for this name, and the next trackEvent with the same resource adds
    // the elapsed duration to that event.
    fun timeEvent(@StringRes stringResId: Int) {
        try {
            val eventName = context.getString(stringResId)
            Timber.d("Start time track mix panel event:$eventName")
            mixPanel.timeEvent(eventName)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    // Drops a pending timer started by timeEvent, so a later trackEvent for that name carries no
    // duration.
    fun clearTimeEvent(@StringRes stringResId: Int) {
        try {
            val eventName = context.getString(stringResId)
            Timber.d("Clear time tracker mix panel for event:$eventName")
            mixPanel.clearTimedEvent(eventName)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
