package com.cyravex.app.utils.navigation

import android.app.Activity
import androidx.navigation.Navigation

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
     * Shows the check-up list: within the check-up tab its screens above the list are popped, from
     * another tab the check-up tab is selected. In the companion's own activity, which has no tabs,
     * its home shows. Posted to the UI thread.
     */
    fun navigateToCheckup(activity: Activity) {
        activity.runOnUiThread {
            val navController = Navigation.findNavController(activity, R.id.fragmentContainer)
            if (navController.popBackStack(R.id.checkup_dest, false)) {
                return@runOnUiThread
            }
            if (activity is BottomNavigationActivity) {
                activity.selectTab(R.id.checkup_navigation)
            } else {
                navController.popBackStack(navController.graph.startDestinationId, false)
            }
        }
    }

    /**
     * The same cast rule applies, targeting the agenda destination instead.
     */
    fun navigateToAgenda(activity: Activity) {
        val bActivity = activity as BottomNavigationActivity
        bActivity.runOnUiThread { bActivity.selectTab(R.id.agenda_navigation) }
    }
}
