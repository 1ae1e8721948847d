/*
 * Describes a debug report for Gson, where each SerializedName sets the JSON key, mixing
 * snake_case, kebab-case and camelCase.
 */
package com.cyravex.help.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a report can be built with any subset of fields. The three
 * store maps have star-projected values and so accept values of any type.
 */
data class ApiModelDebugReport(
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("os_version")
    val osVersion: String? = null,
    @SerializedName("app_version")
    val appVersion: String? = null,
    @SerializedName("app_install")
    val appInstall: Long? = null,
    @SerializedName("application-locale")
    val applicationLocale: String? = null,
    @SerializedName("device-locale")
    val deviceLocale: String? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("calendar")
    val calendar: String? = null,

    @SerializedName("persistence-store")
    val persistenceStore: Map<String, *>? = null,
    @SerializedName("config-store")
    val configStore: Map<String, *>? = null,
    @SerializedName("states-store")
    val statesStore: Map<String, *>? = null,

    @SerializedName("permissions")
    val permissions: Map<String, Boolean>? = null,
    @SerializedName("appsVersions")
    val appsVersions: Map<String, String>? = null,
    @SerializedName("consent")
    val consent: Boolean? = null,
)
