/*
 * Packs an intent with the bootstrap activity into a no-argument callback, and the order of the
 * two constructor arguments alone picks how invoking it launches.
 */
package com.cyravex.app.ui

import android.content.Intent

class ActivityLaunchAction private constructor(
    private val mode: Int,
    private val intent: Intent,
    private val activity: BootstrapActivity
) : () -> Unit {

    /**
     * Intent first gives mode 1, activity first gives mode 0.
     */
    constructor(intent: Intent, activity: BootstrapActivity) : this(1, intent, activity)

    constructor(activity: BootstrapActivity, intent: Intent) : this(0, intent, activity)

    override fun invoke() {
        // Mode 0 launches through the activity's launcher, otherwise the splash is replaced
        when (mode) {
            0 -> activity.resultLauncher.launch(intent)
            else -> {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )

                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
