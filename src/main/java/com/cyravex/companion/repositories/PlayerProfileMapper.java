/*
 * Converts an API player profile response into the local PlayerProfile model through
 * PlayerProfileParserKt, using one shared stateless instance.
 */
package com.cyravex.companion.repositories;

import com.cyravex.companion.models.api.response.ApiModelPlayerProfile;
import com.cyravex.companion.models.local.PlayerProfile;
import com.cyravex.companion.models.parser.PlayerProfileParserKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerProfileMapper implements io.reactivex.rxjava3.functions.d {

    public static final PlayerProfileMapper INSTANCE = new PlayerProfileMapper();

    @Override
    public final Object apply(Object value) {
        // The cast throws ClassCastException for any other input type, and a null profile fails
        // the not-null check.
        ApiModelPlayerProfile profile = (ApiModelPlayerProfile) value;
        Intrinsics.checkNotNullParameter(profile, "it");
        return PlayerProfileParserKt.fromApiModelPlayerProfile(PlayerProfile.Companion, profile);
    }
}
