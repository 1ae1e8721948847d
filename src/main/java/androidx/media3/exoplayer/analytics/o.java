/*
 * Listener callback whose two branches each just cast the target to c and call getClass. The
 * constructor ignores collector and value.
 */
package androidx.media3.exoplayer.analytics;

public final class o implements androidx.media3.common.util.l {
    public final int X;

    @Override // androidx.media3.common.util.l
    public final void invoke(Object obj) {
        c eventTarget = (c) obj;
        switch (this.X) {
            case 0:
                eventTarget.getClass();
                return;
            default:
                eventTarget.getClass();
                return;
        }
    }

    public o(b collector, String value, int i) {
        this.X = i;
    }
}
