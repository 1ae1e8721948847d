/*
 * Declares one call that turns a NavController into a NavDeepLinkBuilder for the main feature.
 */
package com.cyravex.core_common.utils.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder

interface FeatureMainRouteContract {
    fun buildMainNavDeepLinkBuilder(navController: NavController): NavDeepLinkBuilder
}
