/*
 * Holds a queue of media period ids (b), three single period ids (d_2, e, f) and a map c from
 * period id to timeline. d rebuilds c so each tracked id keeps a timeline, preferring the new
 * timeline when it knows the id's uid and falling back to the previously stored one. The static b
 * picks the queue entry that matches the player's current position, using the static c to compare
 * ids.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.f1;
import androidx.media3.common.k1;
import androidx.media3.common.m1;
import androidx.media3.exoplayer.e0;

import com.google.android.gms.common.api.internal.k0;
import com.google.common.collect.l0;
import com.google.common.collect.n0;
import com.google.common.collect.o1;
import com.google.common.collect.r0;
import com.google.common.collect.t1;

public final class s {
    public androidx.media3.exoplayer.source.b0 d_2;
    public androidx.media3.exoplayer.source.b0 e;
    public androidx.media3.exoplayer.source.b0 f;
    public final k1 a;
    public n0 b = o1.x0;
    /**
     * c is replaced as a whole by d and is only read by a as the fallback source of timelines.
     */
    public t1 c = t1.z0;

    public s(k1 period) {
        this.a = period;
        l0 emptyIterator = n0.Y;
    }

    /**
     * The uid must match first. While an ad plays, the ad group and ad index must equal the
     * player's; otherwise the id must have b == -1 and e equal to nextAdGroupIndex, so with
     * nextAdGroupIndex -1 only an id with b == -1 and e == -1 matches.
     */
    public static boolean c(androidx.media3.exoplayer.source.b0 periodId, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        if (!periodId.a.equals(periodUid)) {
            return false;
        }
        if (isPlayingAd && periodId.b == adGroupIndex && periodId.c == adIndexInGroup) {
            return true;
        }
        return !isPlayingAd && periodId.b == -1 && periodId.e == nextAdGroupIndex;
    }

    /**
     * A null id adds nothing. An id whose uid the timeline finds (c != -1) is added with that
     * timeline; otherwise its stored timeline is used if present, and if neither exists the id is
     * dropped.
     */
    public final void a(k0 builder, androidx.media3.exoplayer.source.b0 periodId, m1 timeline) {
        if (periodId == null) {
            return;
        }
        if (timeline.c(periodId.a) != -1) {
            builder.b(periodId, timeline);
            return;
        }
        m1 storedTimeline = (m1) this.c.get(periodId);
        if (storedTimeline != null) {
            builder.b(periodId, storedTimeline);
        }
    }

    public final void d(m1 timeline) {
        k0 builder = r0.a();
        // With an empty queue, e is added, then f unless Q(f, e) holds, then d_2 unless Q holds
        // against either e or f.
        if (this.b.isEmpty()) {
            a(builder, this.e, timeline);
            if (!com.bumptech.glide.d.Q(this.f, this.e)) {
                a(builder, this.f, timeline);
            }
            if (!com.bumptech.glide.d.Q(this.d_2, this.e) && !com.bumptech.glide.d.Q(this.d_2, this.f)) {
                a(builder, this.d_2, timeline);
            }
        } else {
            for (int i = 0; i < this.b.size(); i++) {
                a(builder, (androidx.media3.exoplayer.source.b0) this.b.get(i), timeline);
            }
            // d_2 is added after the queue entries unless the queue already contains it.
            if (!this.b.contains(this.d_2)) {
                a(builder, this.d_2, timeline);
            }
        }
        // Ids that were not added in this pass lose their stored timeline.
        this.c = builder.a();
    }

    public static androidx.media3.exoplayer.source.b0 b(f1 player, n0 queue, androidx.media3.exoplayer.source.b0 playingPeriodId, k1 period) {
        e0 exoPlayer = (e0) player;
        m1 timeline = exoPlayer.y();
        int periodIndex = exoPlayer.v();
        // When timeline.r() is true, periodUid stays null and adGroupIndex is -1.
        Object periodUid = timeline.r() ? null : timeline.n(periodIndex);
        // adGroupIndex comes from the period's c at the player's position, after H(w()) minus
        // period.h(); it is -1 while an ad plays.
        int adGroupIndex = (exoPlayer.F() || timeline.r()) ? -1 : timeline.g(periodIndex, period).c(androidx.media3.common.util.b0.H(exoPlayer.w()) - period.h());
        // Queue order decides: the first matching entry is returned.
        for (int i = 0; i < queue.size(); i++) {
            androidx.media3.exoplayer.source.b0 candidate = (androidx.media3.exoplayer.source.b0) queue.get(i);
            if (c(candidate, periodUid, exoPlayer.F(), exoPlayer.s(), exoPlayer.t(), adGroupIndex)) {
                return candidate;
            }
        }
        // playingPeriodId is checked only when the queue is empty; a non-empty queue with no match
        // returns null.
        if (queue.isEmpty() && playingPeriodId != null && c(playingPeriodId, periodUid, exoPlayer.F(), exoPlayer.s(), exoPlayer.t(), adGroupIndex)) {
            return playingPeriodId;
        }
        return null;
    }
}
