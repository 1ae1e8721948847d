/*
 * Converts an API player status response into the local PlayerStatus model as an RxJava Function,
 * using one shared stateless instance.
 */
package com.cyravex.companion.repositories;

import com.cyravex.companion.models.api.response.ApiModelPlayerStatus;
import com.cyravex.companion.models.local.PlayerStatus;
import com.cyravex.companion.models.parser.PlayerStatusParserKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStatusMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {

    public static final PlayerStatusMapper INSTANCE = new PlayerStatusMapper();

    @Override
    public final Object apply(Object value) {
        // The cast throws ClassCastException for any other input type, and a null status fails the
        // not-null check.
        ApiModelPlayerStatus status = (ApiModelPlayerStatus) value;
        Intrinsics.checkNotNullParameter(status, "it");
        return PlayerStatusParserKt.fromApiModelPlayerStatus(PlayerStatus.Companion, status);
    }
}
