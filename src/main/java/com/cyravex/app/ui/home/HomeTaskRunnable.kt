package com.cyravex.app.ui.home

/**
 * Periodic task of the main screen, posted on BottomNavigationActivity.handler: mode 0 refreshes
 * the unread messages count of the activity it holds.
 */
class HomeTaskRunnable(private val mode: Int, private val owner: Any) : Runnable {
    override fun run() {
        when (mode) {
            0 -> (owner as BottomNavigationActivity).fetchUnreadMessagesCount()
        }
    }
}
