/*
 * Wraps three ApiManager calls as io-scheduled Single sources: an app version check carrying the
 * installed version name, and CDN reads of remote config and the cheating apps list.
 */
package com.cyravex.app.network.extensions

import com.cyravex.core_common.utils.PackageUtils
import com.cyravex.core_network.models.api.response.ApiModelAppVersion
import com.cyravex.core_network.models.api.response.ApiModelCheatingApps
import com.cyravex.core_network.models.api.response.ApiModelRemoteConfig
import com.cyravex.core_network.network.ApiManager

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

fun ApiManager.verifyAppVersion(): Single<ApiModelAppVersion> {
    val packageInfo = PackageUtils.getPackageInfo(context, context.packageName)
    // A null versionName becomes an empty header value rather than failing.
    return unauthenticatedMobileAppApiDescription.verifyAppVersion(
        mapOf(
            "mobile-app-version" to packageInfo.versionName.orEmpty()
        )
    ).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
}

fun ApiManager.getRemoteConfig(): Single<ApiModelRemoteConfig> {
    // Results also arrive on io, so UI callers must switch threads.
    return cdnApiDescription.getRemoteConfig().observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
}

fun ApiManager.getCheatingApps(): Single<ApiModelCheatingApps> {
    return cdnApiDescription.getCheatApps().observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
}
