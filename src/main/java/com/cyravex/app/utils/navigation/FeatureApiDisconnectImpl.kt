/*
 * Resets the app after sign-out: it wipes every database table, cancels all scheduled WorkManager
 * jobs, then restarts at BootstrapActivity in a fresh task, passing forced along.
 */
package com.cyravex.app.utils.navigation

import android.content.Context
import android.content.Intent

import androidx.work.WorkManager

import com.cyravex.app.storage.CyravexDatabase
import com.cyravex.app.ui.BootstrapActivity
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_common.utils.navigation.FeatureApiDisconnect

class FeatureApiDisconnectImpl(
    private val database: CyravexDatabase
) : FeatureApiDisconnect {

    override fun onDisconnected(context: Context, forced: Boolean) {
        database.clearAllTables()
        // A failure to cancel work is only reported, so the restart below still happens.
        try {
            WorkManager.getInstance(context).cancelAllWork()
        } catch (throwable: Throwable) {
            CrashUtils.reportException(throwable)
        }
        context.startActivity(
            BootstrapActivity.makeIntent(context, forced)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

}
