/*
 * Runs one of several home-screen actions, picked by kind, when invoked with no arguments; each
 * action reads analytics and other members from the captured HomeFragment. Kinds 0 to 3 log an
 * event and then open help, the add-code dialog, the partner screen or the account screen. Kinds
 * 4, 5 and any other value all log the same activity event, with a connection-state property of
 * connected, not connected or connection issue. They then go to the activity screen, start
 * TrackerActivity or go to tracker details.
 */
package com.cyravex.home.ui

import android.content.Intent
import com.cyravex.add_code.ui.AddCodeDialogFragment
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.tracker.ui.pairing.TrackerActivity
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import org.json.JSONObject

/**
 * kind is fixed at construction and picks the branch on every call; values above 5, and negative
 * values, fall to the else branch.
 */
class HomeActionLambda(
    private val fragment: HomeFragment,
    private val kind: Int
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.analytics.logEvent(R.string.analytics_home_help)
                // Fails fast when the lateinit manager was never injected.
                fragment.helpdeskManager
                // Opens the Intercom messenger on its Home space; the event is logged first, so it
                // is recorded even if presenting throws.
                Intercom.client().present(IntercomSpace.Home)
            }
            1 -> {
                // Runs only when D returns null for addCodeDialogTag, the same tag later passed to
                // q. While something is found under that tag, no event is logged and no second
                // dialog is created.
                if (fragment.childFragmentManager.D("addCodeDialogTag") == null) {
                    fragment.analytics.logEvent(R.string.analytics_home_cyravex_code)
                    AddCodeDialogFragment().q(fragment.childFragmentManager, "addCodeDialogTag")
                }
            }
            2 -> {
                fragment.analytics.logEvent(R.string.analytics_home_partner)
                fragment.navigate(androidx.navigation.a(R.id.action_home_to_partner_presentation_dest))
            }
            3 -> {
                com.google.firebase.components.d.d(arrayOfNulls<Any>(0))
                fragment.analytics.logEvent(R.string.analytics_home_cyravex_and_me)
                fragment.navigate(androidx.navigation.a(R.id.action_home_to_account_dest))
            }
            4 -> {
                val analytics = fragment.analytics
                // JSONObject.put returns the same object, so properties holds one key-to-value
                // pair, both read from string resources.
                val properties = JSONObject().put(
                    fragment.getString(R.string.analytics_home_activity_state_property_key),
                    fragment.getString(R.string.analytics_home_activity_state_connected_property_value)
                )
                analytics.logEvent(R.string.analytics_home_activity, properties)
                fragment.navigate(androidx.navigation.a(R.id.action_home_to_activity_dest))
            }
            5 -> {
                com.google.firebase.components.d.d(arrayOfNulls<Any>(0))
                val analytics = fragment.analytics
                val properties = JSONObject().put(
                    fragment.getString(R.string.analytics_home_activity_state_property_key),
                    fragment.getString(R.string.analytics_home_activity_state_not_connected_property_value)
                )
                analytics.logEvent(R.string.analytics_home_activity, properties)
                // Fails fast when the lateinit route contract was never injected.
                fragment.featureTrackerRouteContract
                val context = fragment.context
                val intent = Intent(context, TrackerActivity::class.java)
                // If a TrackerActivity is already in the task, CLEAR_TOP finishes the activities
                // above it rather than stacking another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                fragment.trackerActivityLauncher.a(intent)
            }
            else -> {
                com.google.firebase.components.d.d(arrayOfNulls<Any>(0))
                val analytics = fragment.analytics
                val properties = JSONObject().put(
                    fragment.getString(R.string.analytics_home_activity_state_property_key),
                    fragment.getString(R.string.analytics_home_activity_state_connection_issue_property_value)
                )
                analytics.logEvent(R.string.analytics_home_activity, properties)
                fragment.navigate(androidx.navigation.a(R.id.action_home_to_tracker_details_dest))
            }
        }
    }
}
