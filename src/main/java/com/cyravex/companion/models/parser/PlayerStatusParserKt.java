/*
 * Builds a local PlayerStatus from the API model, resolving physical-test access and version
 * status through their Companion.with lookups and passing the two bypass flags through unchanged.
 */
package com.cyravex.companion.models.parser;

import com.cyravex.companion.models.api.response.ApiModelPlayerStatus;
import com.cyravex.companion.models.local.PhysicalTestsAccess;
import com.cyravex.companion.models.local.PlayerStatus;
import com.cyravex.companion.models.local.VersionStatus;

public final class PlayerStatusParserKt {
    public static final PlayerStatus fromApiModelPlayerStatus(PlayerStatus.Companion companion, ApiModelPlayerStatus apiModelPlayerStatus) {
        return new PlayerStatus(PhysicalTestsAccess.Companion.with(apiModelPlayerStatus.getPhysicalTestsAccess()), apiModelPlayerStatus.getBypassProfil(), apiModelPlayerStatus.getBypassQaap(), VersionStatus.Companion.with(apiModelPlayerStatus.getVersionStatus()));
    }
}
