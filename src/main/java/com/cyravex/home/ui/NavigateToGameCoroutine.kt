/*
 * Waits 2000 ms, then runs l(R.id.game_navigation, 5, activity) on the host's UI thread; the host
 * must be a BottomNavigationActivity, or the cast throws.
 */
package com.cyravex.home.ui

import androidx.core.content.res.l
import androidx.fragment.app.FragmentActivity
import com.cyravex.app.R
import com.cyravex.app.ui.home.BottomNavigationActivity
import kotlinx.coroutines.delay

class NavigateToGameCoroutine(val fragment: HomeFragment, val activityHost: FragmentActivity) {
    suspend fun run() {
        delay(2000L)
        // Fails if the route contract has not been injected yet
        fragment.featureBottomNavRouteContract
        val activity = activityHost as BottomNavigationActivity
        activity.runOnUiThread(l(R.id.game_navigation, 5, activity))
    }
}
