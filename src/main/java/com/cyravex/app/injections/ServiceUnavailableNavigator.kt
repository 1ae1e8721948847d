/*
 * Opens the service-unavailable screen as the only activity in a cleared task.
 */
package com.cyravex.app.injections

import android.content.Context
import android.content.Intent
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableActivity

class ServiceUnavailableNavigator(private val receiver: AppInjections) : (Context) -> Unit {

    override fun invoke(context: Context) {
        val navigationIntent = Intent(context, CyravexServiceUnavailableActivity::class.java).apply {
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK finishes the
            // task's existing activities.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(navigationIntent)
    }
}
