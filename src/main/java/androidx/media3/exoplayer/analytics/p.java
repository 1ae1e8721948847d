/*
 * Listener callback that keeps the collector b and the load data. Selector 0 only checks the
 * target. Any other selector takes the load's format, looks up the session id of b's period d_2 in
 * the target's cache, and stores the format with that session as a pending format on the y target,
 * in a slot chosen by track type.
 */
package androidx.media3.exoplayer.analytics;

import androidx.camera.camera2.internal.p1;
import androidx.media3.common.m1;

public final class p implements androidx.media3.common.util.l {
    public final int X;
    public final b Y;
    public final androidx.media3.exoplayer.source.x Z;

    public p(b collector, androidx.media3.exoplayer.source.x loadData, int i) {
        this.X = i;
        this.Y = collector;
        this.Z = loadData;
    }

    @Override // androidx.media3.common.util.l
    public final void invoke(Object obj) {
        switch (this.X) {
            case 0:
                ((c) obj).getClass();
                return;
            default:
                // The target must be a y; any other c subtype throws ClassCastException here.
                y eventCollector = (y) ((c) obj);
                eventCollector.getClass();
                b collector = this.Y;
                // When the collector has no d_2 period id, nothing is recorded.
                if (collector.d_2 != null) {
                    androidx.media3.exoplayer.source.x loadData = this.Z;
                    androidx.media3.common.x format = (androidx.media3.common.x) loadData.g;
                    format.getClass();
                    v periodInfoCache = eventCollector.b;
                    androidx.media3.exoplayer.source.b0 periodId = collector.d_2;
                    periodId.getClass();
                    m1 timeline = collector.b;
                    String sessionId;
                    // The lookup runs while holding the cache's monitor, and it uses the Z field
                    // of the period that timeline.i returns for periodId.a together with periodId
                    // itself.
                    synchronized (periodInfoCache) {
                        sessionId = periodInfoCache.c(timeline.i(periodId.a, periodInfoCache.b).Z, periodId).a;
                    }
                    p1 pendingFormat = new p1(format, loadData.c, sessionId, 4);
                    int trackType = loadData.b;
                    // Track type 0 or 2 goes to o, 1 to p, 3 to q, and any other value is dropped;
                    // for example, type 2 skips both inner tests and reaches the o assignment.
                    if (trackType != 0) {
                        if (trackType == 1) {
                            eventCollector.p = pendingFormat;
                            return;
                        } else if (trackType != 2) {
                            if (trackType != 3) {
                                return;
                            }
                            eventCollector.q = pendingFormat;
                            return;
                        }
                    }
                    eventCollector.o = pendingFormat;
                }
                return;
        }
    }
}
