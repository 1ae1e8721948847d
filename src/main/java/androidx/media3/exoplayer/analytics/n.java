/*
 * Listener callback whose four branches act alike, casting the target to c and calling getClass,
 * which throws on null. The constructor ignores the collector and the error and stores only the
 * selector.
 */
package androidx.media3.exoplayer.analytics;

public final class n implements androidx.media3.common.util.l {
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
            case 2:
                eventTarget.getClass();
                return;
            default:
                eventTarget.getClass();
                return;
        }
    }

    public n(b collector, Exception error, int i) {
        this.X = i;
    }
}
