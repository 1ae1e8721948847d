/*
 * Holds a fixed list of permission strings, two of them vendor-specific, and checks whether
 * activity recognition is granted on the running device.
 */
package com.cyravex.core_common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionUtils {
    public static final List requiredPermissions = CollectionsKt.listOf(new String[]{"android.permission.POST_NOTIFICATIONS",
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.CHANGE_NETWORK_STATE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.ACTIVITY_RECOGNITION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.VIBRATE", "android.permission.CAMERA",
            "android.permission.READ_MEDIA_IMAGES", "com.huawei.permission.external_app_settings.USE_COMPONENT",
            "oppo.permission.OPPO_COMPONENT_SAFE"});

    public static boolean hasActivityRecognitionPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // ACTIVITY_RECOGNITION became a runtime permission in API 29 (Q). Below that the method
        // returns true without asking the system, and the OR short-circuits so checkSelfPermission
        // is never called there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
    }
}
