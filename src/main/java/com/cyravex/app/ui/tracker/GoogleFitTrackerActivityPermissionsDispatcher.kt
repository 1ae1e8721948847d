/*
 * Gates the activity's requestActivityRecognitionPermission behind an ACTIVITY_RECOGNITION check:
 * it runs at once when already granted, otherwise a rationale is shown with a retry object, or the
 * system is asked with request code 1. The activity's permission results must be passed to
 * onRequestPermissionsResult, which routes the answer to the granted, never-ask-again or denied
 * handler and ignores other request codes.
 */
@file:JvmName("GoogleFitTrackerActivityPermissionsDispatcher")

package com.cyravex.app.ui.tracker

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The retry object's proceed passes a literal 1 instead of this constant, so the two must change
 * together.
 */
private const val REQUEST_REQUESTACTIVITYRECOGNITIONPERMISSION = 1

internal val PERMISSION_REQUESTACTIVITYRECOGNITIONPERMISSION = arrayOf(
    "android.permission.ACTIVITY_RECOGNITION"
)

fun GoogleFitTrackerActivity.requestActivityRecognitionPermissionWithPermissionCheck(
) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTACTIVITYRECOGNITIONPERMISSION)) {
        requestActivityRecognitionPermission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTACTIVITYRECOGNITIONPERMISSION)) {
        showRationaleForActivityRecognitionPermission(GoogleFitTrackerActivityRequestActivityRecognitionPermissionPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTACTIVITYRECOGNITIONPERMISSION, REQUEST_REQUESTACTIVITYRECOGNITIONPERMISSION)
    }
}

fun GoogleFitTrackerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTACTIVITYRECOGNITIONPERMISSION -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    requestActivityRecognitionPermission()
                }
                // After a refusal, a false rationale flag is treated as a permanent
                // never-ask-again denial rather than an ordinary one.
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTACTIVITYRECOGNITIONPERMISSION) -> {
                    onActivityRecognitionNeverAskAgain()
                }
                else -> {
                    onActivityRecognitionPermissionDenied()
                }
            }
        }
    }
}
