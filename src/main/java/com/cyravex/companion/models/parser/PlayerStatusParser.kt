/*
 * Maps player status between the API model and the local model in both directions. Test access and
 * version status are converted through their with helpers, and the two bypass flags are copied
 * unchanged.
 */
package com.cyravex.companion.models.parser

import com.cyravex.companion.models.api.response.ApiModelPlayerStatus
import com.cyravex.companion.models.local.PhysicalTestsAccess
import com.cyravex.companion.models.local.PlayerStatus
import com.cyravex.companion.models.local.VersionStatus

fun PlayerStatus.Companion.fromApiModelPlayerStatus(apiModelPlayerStatus: ApiModelPlayerStatus): PlayerStatus {
    // The API field bypassProfil feeds the local bypassProfile; only the API-side name lacks the
    // final e.
    return PlayerStatus(
        physicalTestsAccess = PhysicalTestsAccess.with(apiModelPlayerStatus.physicalTestsAccess),
        bypassProfile = apiModelPlayerStatus.bypassProfil,
        bypassQaap = apiModelPlayerStatus.bypassQaap,
        versionStatus = VersionStatus.with(apiModelPlayerStatus.versionStatus)
    )
}

fun PlayerStatus.toApiModelPlayerStatus(): ApiModelPlayerStatus {
    // Mirrors the inbound mapping field for field, so the same with helpers must accept the local
    // types.
    return ApiModelPlayerStatus(
        physicalTestsAccess = PhysicalTestsAccess.with(physicalTestsAccess),
        bypassProfil = bypassProfile,
        bypassQaap = bypassQaap,
        versionStatus = VersionStatus.with(versionStatus)
    )
}
