/*
 * Builds Intents for the web view activity from a URL; the three signatures differ only in the
 * flags they take: anonymity with a close button, cookie clearing, or anonymity alone.
 */
package com.cyravex.core_common.utils.navigation

import android.content.Context
import android.content.Intent

interface FeatureWebViewRouteContract {
    fun buildIntentWebViewActivity(context: Context, url: String, asAnonymous: Boolean, hasCloseButton: Boolean): Intent
    fun buildIntentWebViewActivity(context: Context, url: String, clearCookie: Boolean): Intent
    fun buildIntentWebViewActivityWhichAnonymous(context: Context, url: String, asAnonymous: Boolean): Intent
}
