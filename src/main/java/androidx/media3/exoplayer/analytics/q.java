/*
 * Listener callback whose three branches each just cast the target to c and call getClass, which
 * throws on null. The constructor keeps only the last int as the selector, ignoring collector,
 * flag and i.
 */
package androidx.media3.exoplayer.analytics;

public final class q implements androidx.media3.common.util.l {
    public final int X;

    @Override // androidx.media3.common.util.l
    public final void invoke(Object obj) {
        c eventTarget = (c) obj;
        switch (this.X) {
            case 0:
                eventTarget.getClass();
                return;
            case 1:
                eventTarget.getClass();
                return;
            default:
                eventTarget.getClass();
                return;
        }
    }

    public q(b collector, boolean flag, int i, int i2) {
        this.X = i2;
    }
}
