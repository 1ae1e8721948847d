/*
 * Lets the rationale UI resume or abandon the activity-recognition request. proceed asks the
 * system with the dispatcher's request code, and cancel reports a denial to the activity.
 */
package com.cyravex.app.ui.tracker

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class GoogleFitTrackerActivityRequestActivityRecognitionPermissionPermissionRequest(
    target: GoogleFitTrackerActivity
) : PermissionRequest {
    /**
     * Held weakly, so a pending rationale does not keep the activity alive; both methods silently
     * return once it has been collected.
     */
    private val weakTarget: WeakReference<GoogleFitTrackerActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Same request code the dispatcher handles in onRequestPermissionsResult
        ActivityCompat.requestPermissions(target, PERMISSION_REQUESTACTIVITYRECOGNITIONPERMISSION, 1)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onActivityRecognitionPermissionDenied()
    }
}
