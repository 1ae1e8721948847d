/*
 * Maps the three web-view route overloads onto DefaultWebViewActivity.newIntent using named
 * arguments. Any option an overload does not pass keeps newIntent's own default.
 */
package com.cyravex.app.utils.navigation

import android.content.Context

import com.cyravex.app.ui.webview.DefaultWebViewActivity
import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract

class FeatureWebViewRouteContractImpl : FeatureWebViewRouteContract {
    override fun buildIntentWebViewActivity(
        context: Context,
        url: String,
        clearCookie: Boolean
    ) = DefaultWebViewActivity.newIntent(
        context,
        url,
        clearCookie = clearCookie
    )

    /**
     * clearCookie keeps newIntent's default.
     */
    override fun buildIntentWebViewActivity(
        context: Context,
        url: String,
        asAnonymous: Boolean,
        hasCloseButton: Boolean
    ) = DefaultWebViewActivity.newIntent(
        context,
        url,
        hasCloseButton = hasCloseButton,
        asAnonymous = asAnonymous
    )

    /**
     * Passes only asAnonymous, so clearCookie and hasCloseButton both keep newIntent's defaults.
     */
    override fun buildIntentWebViewActivityWhichAnonymous(
        context: Context,
        url: String,
        asAnonymous: Boolean
    ) = DefaultWebViewActivity.newIntent(
        context,
        url,
        asAnonymous = asAnonymous
    )
}
