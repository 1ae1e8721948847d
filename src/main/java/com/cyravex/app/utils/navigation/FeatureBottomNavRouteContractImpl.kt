package com.cyravex.app.utils.navigation

import android.app.Activity

import com.cyravex.app.R
import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract

class FeatureBottomNavRouteContractImpl : FeatureBottomNavRouteContract {

    /**
     * activity must be a BottomNavigationActivity; any other activity throws ClassCastException.
     */
    override fun navigateToMessaging(activity: Activity) {
        (activity as BottomNavigationActivity).navigateFromChildrenToMessaging()
    }

    /**
     * The activity must be a BottomNavigationActivity or the cast throws ClassCastException. The
     * switch is posted to the UI thread.
     */
    fun navigateToCheckup(activity: Activity) {
        val bActivity = activity as BottomNavigationActivity
        bActivity.runOnUiThread { bActivity.selectTab(R.id.checkup_navigation) }
    }

    /**
     * The same cast rule applies, targeting the agenda destination instead.
     */
    fun navigateToAgenda(activity: Activity) {
        val bActivity = activity as BottomNavigationActivity
        bActivity.runOnUiThread { bActivity.selectTab(R.id.agenda_navigation) }
    }
}
