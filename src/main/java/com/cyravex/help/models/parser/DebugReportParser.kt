/*
 * Converts a locally held debug report into the request model sent to the help API, copying every
 * field one-to-one with no renaming or value changes.
 */
package com.cyravex.help.models.parser

import com.cyravex.help.models.api.request.ApiModelDebugReport
import com.cyravex.help.models.local.DebugReport

/**
 * It is declared on the companion, so it is called as DebugReport.toApiModelDebugReport(report)
 * with the report passed in. A field added to DebugReport is not sent unless it is also copied
 * here.
 */
fun DebugReport.Companion.toApiModelDebugReport(debugReport: DebugReport): ApiModelDebugReport =
    ApiModelDebugReport(
        brand = debugReport.brand,
        model = debugReport.model,
        osVersion = debugReport.osVersion,
        appVersion = debugReport.appVersion,
        appInstall = debugReport.appInstall,
        applicationLocale = debugReport.applicationLocale,
        deviceLocale = debugReport.deviceLocale,
        calendar = debugReport.calendar,
        timezone = debugReport.timezone,
        persistenceStore = debugReport.persistenceStore,
        configStore = debugReport.configStore,
        statesStore = debugReport.statesStore,
        permissions = debugReport.permissions,
        appsVersions = debugReport.appsVersions,
        consent = debugReport.consent
    )
