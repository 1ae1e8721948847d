package com.cyravex.core_ui.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.cyravex.core_common.utils.PermissionUtils
import com.cyravex.core_ui.R
import permissions.dispatcher.PermissionRequest

object PermissionsUtils {

    /**
     * Manufacturer screens where the user lets the app start and run in the background.
     */
    private val backgroundSettingsComponents = listOf(
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
    )

    fun isActivityRecognitionPermissionGranted(context: Context): Boolean =
        PermissionUtils.hasActivityRecognitionPermission(context)

    /**
     * Each permission the app asks for, with whether it is granted (for debug reports).
     */
    fun mapCheckRequestedPermissions(context: Context): Map<String, Boolean> =
        PermissionUtils.requiredPermissions.filterIsInstance<String>().associateWith {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Opens the first manufacturer background-start screen that exists on the device for
     * [packageName]; false when there is none.
     */
    fun checkBackgroundCustomPermissions(activity: Activity, packageName: String): Boolean {
        val intent = backgroundSettingsComponents
            .map { Intent().setComponent(it).putExtra("package", packageName) }
            .firstOrNull { activity.packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) != null }
            ?: return false
        activity.startActivity(intent)
        return true
    }

    /**
     * Explains why the permission is needed; OK proceeds with the request and cancel cancels it.
     * The dialog cannot be cancelled otherwise.
     */
    fun showRationaleDialog(context: Context, @StringRes messageResId: Int, request: PermissionRequest) {
        AlertDialog.Builder(context)
            .setPositiveButton(R.string.common_button_ok, PermissionDialogClickListener(0, request))
            .setNegativeButton(R.string.common_cancel, PermissionDialogClickListener(1, request))
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    /**
     * The permission was refused for good: the user may open the app's settings to grant it.
     */
    fun showNeverAskAgainDialog(context: Context, @StringRes messageResId: Int) {
        AlertDialog.Builder(context)
            .setPositiveButton(R.string.common_settings, PermissionDialogClickListener(2, context))
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .setMessage(messageResId)
            .show()
    }
}
