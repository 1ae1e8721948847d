/*
 * Gson deserializes a JSON settings object into this class, matching each property by the opaque
 * key in its @SerializedName instead of by the Kotlin name. Every property is a nullable boxed
 * type, so a key that is missing or null in the JSON leaves that value null. Callers must then
 * supply their own fallback.
 */
package com.cyravex.core_network.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Values come in mixed types. Delays and sync intervals are Int or Long, day counts are Int,
 * switches are Boolean, and the theme key is a String. No units are fixed here.
 */
data class ApiModelRemoteConfig(

    @SerializedName("e36babd8") val messagingRefreshDelay: Int?,
    @SerializedName("2f1a7ad4") val antiFloodDataSyncInterval: Long?,
    @SerializedName("240e473e") val shouldLimitDailiesAlreadySent: Boolean?,
    @SerializedName("b17f6380") val antiFloodPlayerResumeSyncInterval: Long?,
    @SerializedName("7b2b46d4") val cheatAppsListVersion: Int?,
    @SerializedName("0633fc5a") val shouldAskGoogleFitInstallation: Boolean?,
    @SerializedName("2366b33c") val shouldShowQuestionnaire: Boolean?,
    @SerializedName("342820b9") val unreadMessagesCountRefreshDelay: Long?,
    @SerializedName("f7a79abd") val maximumDailiesNumberDaysToFetch: Int?,
    @SerializedName("5b946dfb") val dailiesOverlappingNumberDays: Int?,
    @SerializedName("16f8b8ef") val initialDailiesNumberDaysToFetch: Int?,
    @SerializedName("ee5b517a") val themeKey: String?,
    @SerializedName("7b04f7ff") val shortcutsFeatureFlagIsEnabled: Boolean?,

    ) {
    override fun toString(): String {
        return "ApiModelRemoteConfig(messagingRefreshDelay=$messagingRefreshDelay, antiFloodDataSyncInterval=$antiFloodDataSyncInterval, shouldLimitDailiesAlreadySent=$shouldLimitDailiesAlreadySent, antiFloodPlayerResumeSyncInterval=$antiFloodPlayerResumeSyncInterval, cheatAppsListVersion=$cheatAppsListVersion, shouldAskGoogleFitInstallation=$shouldAskGoogleFitInstallation, shouldShowQuestionnaire=$shouldShowQuestionnaire, unreadMessagesCountRefreshDelay=$unreadMessagesCountRefreshDelay, maximumDailiesNumberDaysToFetch=$maximumDailiesNumberDaysToFetch, dailiesOverlappingNumberDays=$dailiesOverlappingNumberDays, initialDailiesNumberDaysToFetch=$initialDailiesNumberDaysToFetch, themeKey=$themeKey, shortcutsFeatureFlagIsEnabled=$shortcutsFeatureFlagIsEnabled)"
    }
}
