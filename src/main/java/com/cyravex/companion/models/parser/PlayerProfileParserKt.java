/*
 * Converts a player profile between API and local forms, mapping gender through
 * PlayerSexe.Companion.with and copying birth year and height as they are.
 */
package com.cyravex.companion.models.parser;

import com.cyravex.companion.models.api.response.ApiModelPlayerProfile;
import com.cyravex.companion.models.local.PlayerProfile;
import com.cyravex.companion.models.local.PlayerSexe;

public final class PlayerProfileParserKt {
    public static final PlayerProfile fromApiModelPlayerProfile(PlayerProfile.Companion companion, ApiModelPlayerProfile apiModelPlayerProfile) {
        // Weight is divided by 1000 on the way in and multiplied by 1000 on the way out, so an API
        // weight of 72000 becomes 72 locally and is sent back as 72000.
        return new PlayerProfile(PlayerSexe.Companion.with(apiModelPlayerProfile.getGender()), apiModelPlayerProfile.getBirthYear(), apiModelPlayerProfile.getHeight(), apiModelPlayerProfile.getWeight() / 1000);
    }

    public static final ApiModelPlayerProfile toApiModelPlayerProfile(PlayerProfile playerProfile) {
        return new ApiModelPlayerProfile(PlayerSexe.Companion.with(playerProfile.getGender()), playerProfile.getBirthYear(), playerProfile.getHeight(), playerProfile.getWeight() * 1000);
    }
}
