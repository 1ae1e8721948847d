/*
 * Runs one of two deferred actions on a conversation fragment, chosen by caseIndex: case 0 records
 * a preference flag, and any other value re-posts the host activity's home task.
 */
package com.cyravex.messaging.ui.details

import androidx.core.content.edit
import com.cyravex.app.ui.home.BottomNavigationActivity

class ConversationFragmentLambda(
    val fragment: ConversationFragment,
    val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val preferencesStore = fragment.getViewModel().preferencesStore
                // The androidx edit block applies the change asynchronously once the lambda
                // returns, so the flag is set without an explicit commit.
                preferencesStore.sharedPreferences.edit {
                    putBoolean("gazette_already_opened", true)
                }
            }

            else -> {
                fragment.featureBottomNavInteractionContract
                val act = fragment.activity
                if (act is BottomNavigationActivity) {
                    val handler = act.handler
                    val task = act.homeTaskRunnable
                    // Removing before posting keeps a single pending copy of this task on the
                    // handler even if the action fires repeatedly; outside a
                    // BottomNavigationActivity nothing happens.
                    handler.removeCallbacks(task)
                    handler.post(task)
                }
            }
        }
    }
}
