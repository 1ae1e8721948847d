/*
 * Repository that maps the version check to an AppVersionState and, on remote config success,
 * applies the config, saves its theme key and refreshes the cheating apps list when its version
 * changed. These effects run only once getRemoteConfig is subscribed; the list refresh is a
 * separate subscription the returned Single does not wait for.
 */
package com.cyravex.app.repositories

import com.cyravex.app.models.local.AppVersionState
import com.cyravex.app.network.extensions.getCheatingApps
import com.cyravex.app.network.extensions.getRemoteConfig
import com.cyravex.app.network.extensions.verifyAppVersion
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_network.config.RemoteConfiguration
import com.cyravex.core_network.models.api.response.ApiModelRemoteConfig
import com.cyravex.core_network.network.ApiManager

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SupportRepository @Inject constructor(
    private val apiManager: ApiManager,
    private val remoteConfiguration: RemoteConfiguration,
    private val persistenceStore: PersistenceStore,
) {

    fun verifyAppVersion(): Single<AppVersionState> {
        return apiManager.verifyAppVersion().observeOn(Schedulers.io())
            .map { AppVersionState.fromCode(it.status) }
    }

    fun getRemoteConfig(): Single<ApiModelRemoteConfig> {
        return apiManager.getRemoteConfig()
            .observeOn(Schedulers.io())
            .doOnSuccess { config ->
                remoteConfiguration.initialize(config)
                // Reads themeKey only after initialize has taken in the new config, so this order
                // must stay.
                persistenceStore.setThemeKey(remoteConfiguration.themeKey)
                Timber.d("Get Remote Config - remote cheat apps list version from remote config = ${config.cheatAppsListVersion} --- previously Stored = ${persistenceStore.cheatingAppListVersion}")
                // Refresh the cheating apps list only when the remote version differs from the stored one
                if (config.cheatAppsListVersion != null && persistenceStore.cheatingAppListVersion != config.cheatAppsListVersion) {
                    // For example stored version 3 and remote 4 trigger a fetch; remote 4 with
                    // stored 4, or a null remote version, skips it.
                    getCheatingApps(config.cheatAppsListVersion)
                }
            }
    }

    private fun getCheatingApps(cheatAppsListVersion: Int?) {
        apiManager.getCheatingApps()
            .observeOn(Schedulers.io())
            .subscribe({ response ->
                Timber.d("Get Cheating Apps - ${response.cheatingApps} -- Version = $cheatAppsListVersion ")
                if (cheatAppsListVersion != null) {
                    persistenceStore.setCheatingAppList(response.cheatingApps)
                    persistenceStore.setCheatingAppListVersion(cheatAppsListVersion)
                }
            }, {
                // Failures are only logged; the stored version stays old, so the next config
                // carrying the newer version retries the fetch.
                Timber.e(it)
            })
    }
}
