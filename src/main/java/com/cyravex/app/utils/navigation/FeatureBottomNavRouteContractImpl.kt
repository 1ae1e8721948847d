package com.cyravex.app.utils.navigation

import android.app.Activity

import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract

class FeatureBottomNavRouteContractImpl : FeatureBottomNavRouteContract {

    /**
     * activity must be a BottomNavigationActivity; any other activity throws ClassCastException.
     */
    override fun navigateToMessaging(activity: Activity) {
        (activity as BottomNavigationActivity).navigateFromChildrenToMessaging()
    }
}
