package com.cyravex.app.utils.interaction

import android.app.Activity

import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.core_common.utils.interaction.FeatureBottomNavInteractionContract

class FeatureBottomNavInteractionContractImpl : FeatureBottomNavInteractionContract {
    /**
     * Any other activity type is ignored; only BottomNavigationActivity refreshes its unread
     * count.
     */
    override fun updateUnreadMessagesCount(activity: Activity) {
        if (activity is BottomNavigationActivity) {
            activity.fetchUnreadMessagesCountImmediately()
        }
    }
}
