/*
 * One function object serves several observers of the checkup fragment, with kind picking how the
 * received value is used. invoke casts the value per kind. Kind 0 expects a Throwable and kind 1
 * expects a Pair, while every other kind expects a Boolean and passes it to onFlagChanged. A value
 * of the wrong type, or null, throws at the cast.
 */
package com.cyravex.checkup.ui

import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.checkup.databinding.FragmentCheckupBinding
import org.json.JSONObject

/**
 * Observer callback of [CheckupFragment]; [kind] selects what the received value drives:
 * 0 error, 1 root view update, 2 loading, 3 update available, otherwise the assessment flag.
 */
class CheckupFlagHandler(
    @JvmField val fragment: CheckupFragment,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.handleError(value as Throwable)
            1 -> {
                val pair = value as Pair<*, *>
                // The non-null assertion throws if the fragment has no binding when the value
                // arrives.
                val root = (fragment.binding!! as FragmentCheckupBinding).root
                v1.r(root, "getRoot(...)", pair, root, pair)
            }
            else -> onFlagChanged(value as Boolean)
        }
    }

    /**
     * In this method kinds 0 and 1 also fall to the analytics branch, but invoke never sends them
     * here.
     */
    fun onFlagChanged(flag: Boolean) {
        when (kind) {
            // Only false stops the refresh spinner. A true value leaves it as it is, so the
            // spinner must be started elsewhere.
            2 -> if (!flag) (fragment.binding!! as FragmentCheckupBinding).checkupTabRefreshLayout.isRefreshing = false
            3 -> fragment.showUpdateDialog("updateAvailable", flag)
            else -> fragment.analytics.trackEventWithProperties(
                R.string.analytics_checkup_screen,
                JSONObject().put(
                    fragment.getString(R.string.analytics_checkup_screen_has_assessment_property_key),
                    flag,
                )
            )
        }
    }
}
