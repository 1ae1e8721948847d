/*
 * Reports installed versions of a fixed set of packages. getPackageInfo hides the API-level
 * difference in the PackageManager call. Both mapAppsVersions and isGoogleFitInstalled go through
 * it and catch the lookup failure instead of letting it propagate.
 */
package com.cyravex.core_common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import timber.log.Timber

object PackageUtils {

    const val PACKAGE_GOOGLE_FIT = "com.google.android.apps.fitness"
    /**
     * Map keys come from these names, so com.google.android.gms becomes com_google_android_gms.
     */
    private val packages = listOf(
        "com.google.android.webview",
        "com.google.android.gms",
        PACKAGE_GOOGLE_FIT,
        "com.android.webview"
    )

    /**
     * This method map the package names to their respective version name and replace the "." to "_" in
     * the variable package name
     * @return a map with the package version name map key, value
     */
    fun mapAppsVersions(context: Context): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            packages.forEach { packageName ->
                put(
                    packageName.replace('.', '_'),
                    try {
                        getPackageInfo(
                            context,
                            packageName
                        ).versionName.orEmpty()
                    } catch (e: Exception) {
                        // Any exception, not only NameNotFoundException, maps to "not installed".
                        // An installed package with a null versionName gives "" instead.
                        Timber.w(e)
                        "not installed"
                    }
                )
            }
        }.toMap()
    }

    fun getPackageInfo(
        context: Context,
        packageName: String,
        flag: Int = 0
    ): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                packageName, PackageManager.PackageInfoFlags.of(flag.toLong())
            )
        } else {
            context.packageManager.getPackageInfo(packageName, flag)
        }

    fun isGoogleFitInstalled(context: Context): Boolean {
        return try {
            // Reading versionName only forces the lookup; reaching the next line means the package
            // resolved.
            getPackageInfo(context, PACKAGE_GOOGLE_FIT).versionName
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.w(e)
            false
        }
    }
}
