package com.cyravex.core_common.utils;

import android.content.Context;
import android.os.Build;

import androidx.core.content.i;

import com.cyravex.onboarding.ui.register.NullChecks;

import java.util.List;

public abstract class PermissionUtils {
    public static final List requiredPermissions = com.google.android.play.core.appupdate.b.i0(new String[]{"android.permission.POST_NOTIFICATIONS",
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.CHANGE_NETWORK_STATE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.ACTIVITY_RECOGNITION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.VIBRATE", "android.permission.CAMERA",
            "android.permission.READ_MEDIA_IMAGES", "com.huawei.permission.external_app_settings.USE_COMPONENT",
            "oppo.permission.OPPO_COMPONENT_SAFE"});

    /**
     * ACTIVITY_RECOGNITION became a runtime permission in API 29. Below that it counts as granted,
     * so this returns true.
     */
    public static boolean hasActivityRecognitionPermission(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        // A result of 0 from the check counts as granted.
        return Build.VERSION.SDK_INT < 29 || i.a(context, "android.permission.ACTIVITY_RECOGNITION") == 0;
    }
}
