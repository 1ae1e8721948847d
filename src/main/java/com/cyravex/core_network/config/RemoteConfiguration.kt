/*
 * Holds app settings that start at built-in defaults and are overwritten from an
 * ApiModelRemoteConfig. Each field keeps its default until initialize runs, and initialize copies
 * only the values the model carries, so a null leaves the current value in place. The fields are
 * mutable, so repeated calls layer updates over whatever is already set.
 */
package com.cyravex.core_network.config

import com.cyravex.core_network.models.api.response.ApiModelRemoteConfig

/**
 * antiFloodDataSyncInterval defaults to 5 * 60 = 300 and antiFloodPlayerResumeSyncInterval to 60 *
 * 60 = 3600.
 */
class RemoteConfiguration(
    var messagingRefreshDelay: Int = 10,
    var antiFloodDataSyncInterval: Long = 5 * 60,
    var shouldLimitDailiesAlreadySent: Boolean = false,
    var antiFloodPlayerResumeSyncInterval: Long = 60 * 60,
    var shouldAskGoogleFitInstallation : Boolean = false,
    var shouldShowQuestionnaire: Boolean = true,
    var unreadMessagesCountRefreshDelay: Long = 15,
    var maximumDailiesNumberDaysToFetch: Int = 180,
    var dailiesOverlappingNumberDays: Int = 7,
    var initialDailiesNumberDaysToFetch: Int = 14,
    var themeKey: String = "standard",
    var shortcutsFeatureFlagIsEnabled: Boolean = false
) {

    fun initialize(model: ApiModelRemoteConfig) {
        model.messagingRefreshDelay?.let {
            messagingRefreshDelay = it
        }
        model.antiFloodDataSyncInterval?.let {
            antiFloodDataSyncInterval = it
        }
        model.shouldLimitDailiesAlreadySent?.let {
            shouldLimitDailiesAlreadySent = it
        }
        model.antiFloodPlayerResumeSyncInterval?.let {
            antiFloodPlayerResumeSyncInterval = it
        }
        model.shouldAskGoogleFitInstallation?.let {
            shouldAskGoogleFitInstallation = it
        }
        model.shouldShowQuestionnaire?.let {
            shouldShowQuestionnaire = it
        }
        model.unreadMessagesCountRefreshDelay?.let {
            unreadMessagesCountRefreshDelay = it
        }
        model.maximumDailiesNumberDaysToFetch?.let {
            maximumDailiesNumberDaysToFetch = it
        }
        model.dailiesOverlappingNumberDays?.let {
            dailiesOverlappingNumberDays = it
        }
        model.initialDailiesNumberDaysToFetch?.let {
            initialDailiesNumberDaysToFetch = it
        }
        model.shortcutsFeatureFlagIsEnabled?.let {
            shortcutsFeatureFlagIsEnabled = it
        }
        // Unlike the other fields, themeKey is also skipped when it is empty, so an empty key from
        // the model keeps the current theme, which is "standard" before any update.
        model.themeKey?.takeIf { it.isNotEmpty() }?.let {
            themeKey = it
        }
    }
}
