/*
 * Consumer for a fetched network player: it passes the holder and the player to h.j. For index 0
 * it then also records the current time in CyravexPreferences under a fetch-timestamp key. accept
 * casts its argument and delegates to saveFetchTimestamp, which picks the branch by index.
 */
package com.cyravex.player.repositories;

import android.content.SharedPreferences;

import androidx.work.impl.model.h;

import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.player.models.api.response.ApiModelPlayer;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerFetchConsumer implements Consumer {
    public final int index;
    public final h holder;

    public PlayerFetchConsumer(h holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    public final void saveFetchTimestamp(ApiModelPlayer apiModelPlayer) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(apiModelPlayer, "it");
                h.j(holder, apiModelPlayer);
                // The holder's Z field is cast to CyravexPreferences, so for index 0 it must hold
                // one or the cast throws.
                CyravexPreferences cyravexPreferences = (CyravexPreferences) holder.Z;
                // Milliseconds since the epoch. The time is taken only after h.j returns, so if
                // that call throws, the stored timestamp is left unchanged.
                long time = new Date().getTime();
                SharedPreferences.Editor edit = cyravexPreferences.preferences.edit();
                edit.putLong("timestamp_player_on_resume_fetch", time);
                // apply schedules the disk write in the background and reports no failure, unlike
                // commit.
                edit.apply();
                return;
            default:
                Intrinsics.checkNotNullParameter(apiModelPlayer, "it");
                h.j(holder, apiModelPlayer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (index) {
            case 0:
                saveFetchTimestamp((ApiModelPlayer) obj);
                return;
            default:
                saveFetchTimestamp((ApiModelPlayer) obj);
        }
    }
}
