package com.cyravex.core_common.utils.interaction

import android.app.Activity

/**
 * Callers pass the current Activity on each update.
 */
interface FeatureBottomNavInteractionContract {

    /**
     * Used to update the counter of unread or not seen messages
     */
    fun updateUnreadMessagesCount(activity: Activity)
}
