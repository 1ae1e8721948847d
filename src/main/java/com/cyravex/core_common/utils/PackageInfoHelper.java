/*
 * Looks up PackageInfo for a package name, choosing the PackageManager overload by API level. It
 * also exposes a singleton INSTANCE and a static list of four package names.
 */
package com.cyravex.core_common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PackageInfoHelper {
    public static final PackageInfoHelper INSTANCE = new PackageInfoHelper();
    public static final List excludedPackages = CollectionsKt.listOf(new String[]{"com.google.android.webview",
            "com.google.android.gms", "com.google.android.apps.fitness", "com.android.webview"});

    /**
     * getClass throws NullPointerException for a null instance. An uninstalled package surfaces as
     * NameNotFoundException to the caller.
     */
    public static PackageInfo getPackageInfo(PackageInfoHelper packageInfoHelper, Context context, String packageName) throws PackageManager.NameNotFoundException {
        packageInfoHelper.getClass();
        Intrinsics.checkNotNullParameter(context, "context");

        PackageInfo packageInfo;

        // API 33 added the PackageInfoFlags overload and deprecated the int-flags one. Both paths
        // pass flags 0, which asks for no extra detail such as activities or permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
            Intrinsics.checkNotNull(packageInfo);
        } else {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            Intrinsics.checkNotNull(packageInfo);
        }
        return packageInfo;
    }

    /**
     * The form Kotlin callers use, without the instance.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return getPackageInfo(INSTANCE, context, packageName);
    }
}
