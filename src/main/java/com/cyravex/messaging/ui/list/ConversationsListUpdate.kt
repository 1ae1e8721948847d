/*
 * Acts as the LiveData observer for a conversations tab. Each emitted list stops the refresh
 * spinner and is submitted to the adapter with a ConversationsListTask tagged 0 for history or 1
 * for current.
 */
package com.cyravex.messaging.ui.list

import com.cyravex.app.ui.home.BottomNavigationActivity

class ConversationsListUpdate(
    private val fragment: ConversationsListFragment2,
    private val adapter: ConversationsListAdapter,
    private val mode: Int,
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        fun updateEmptyListText(taskMode: Int) {
            adapter.submitList(list, ConversationsListTask(fragment, taskMode))
        }

        // Any mode other than UPDATE_HISTORY is handled as current.
        when (mode) {
            ConversationsListFragment2.UPDATE_HISTORY -> {
                fragment.swipeContainer.isRefreshing = false
                updateEmptyListText(0)
            }
            else -> {
                // Re-post the bottom navigation's pending runnable
                val activity = fragment.activity
                if (activity is BottomNavigationActivity) {
                    val handler = activity.handler
                    val runnable = activity.runnable
                    // Removing before posting leaves a single queued copy of the runnable instead
                    // of stacking one per update.
                    handler.removeCallbacks(runnable)
                    handler.post(runnable)
                }
                fragment.swipeContainer.isRefreshing = false
                updateEmptyListText(1)
            }
        }
    }
}
