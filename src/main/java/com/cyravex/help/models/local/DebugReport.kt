/*
 * Groups device, app, locale, store, permission and consent values; every field is nullable with a
 * null default, so callers may fill any subset.
 */
package com.cyravex.help.models.local

data class DebugReport(
    val brand: String? = null,
    val model: String? = null,
    val osVersion: String? = null,
    val appVersion: String? = null,
    val appInstall: Long? = null,
    val deviceLocale: String? = null,
    val applicationLocale: String? = null,
    val timezone: String? = null,
    val calendar: String? = null,
    val persistenceStore: Map<String, *>? = null,
    val configStore: Map<String, *>? = null,
    val statesStore: Map<String, *>? = null,
    val permissions: Map<String, Boolean>? = null,
    val appsVersions: Map<String, String>? = null,
    val consent: Boolean? = null,
) {
    /**
     * Empty companion allows extension members on DebugReport.Companion.
     */
    companion object
}
