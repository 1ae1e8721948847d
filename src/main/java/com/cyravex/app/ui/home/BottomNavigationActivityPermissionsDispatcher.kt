/*
 * Gates the activity's requestPostNotificationPermission behind a POST_NOTIFICATIONS check: it
 * runs at once when already granted, otherwise a rationale is shown with a retry object, or the
 * system is asked with request code 0. The activity's permission results must be passed to
 * onRequestPermissionsResult, which routes the answer to the granted, never-ask-again or denied
 * handler and ignores other request codes.
 */
@file:JvmName("BottomNavigationActivityPermissionsDispatcher")

package com.cyravex.app.ui.home

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The retry object's proceed passes a literal 0 instead of this constant, so the two must change
 * together.
 */
private const val REQUEST_REQUESTPOSTNOTIFICATIONPERMISSION = 0

internal val PERMISSION_REQUESTPOSTNOTIFICATIONPERMISSION = arrayOf(
    "android.permission.POST_NOTIFICATIONS"
)

fun BottomNavigationActivity.requestPostNotificationPermissionWithPermissionCheck(
) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTPOSTNOTIFICATIONPERMISSION)) {
        requestPostNotificationPermission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTPOSTNOTIFICATIONPERMISSION)) {
        showRationaleForPostNotificationPermission(BottomNavigationActivityRequestPostNotificationPermissionPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTPOSTNOTIFICATIONPERMISSION, REQUEST_REQUESTPOSTNOTIFICATIONPERMISSION)
    }
}

fun BottomNavigationActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTPOSTNOTIFICATIONPERMISSION -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    requestPostNotificationPermission()
                }
                // After a refusal, a false rationale flag is treated as a permanent
                // never-ask-again denial rather than an ordinary one.
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTPOSTNOTIFICATIONPERMISSION) -> {
                    onPostNotificationNeverAskAgain()
                }
                else -> {
                    onPostNotificationPermissionDenied()
                }
            }
        }
    }
}
