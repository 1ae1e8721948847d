/*
 * Gives other modules a deep-link builder already bound to the main graph and
 * BottomNavigationActivity; callers add the destination and arguments before creating the intent.
 */
package com.cyravex.app.utils.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder

import com.cyravex.app.R
import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract

class FeatureMainRouteContractImpl : FeatureMainRouteContract {
    override fun buildMainNavDeepLinkBuilder(navController: NavController) = NavDeepLinkBuilder(navController.context)
        .setGraph(R.navigation.main_navigation)
        .setComponentName(BottomNavigationActivity::class.java)
}
