/*
 * Listener callback whose invoke, for every selector, only casts its target to c and calls
 * getClass, so it throws on null or on a non-c target. The constructor keeps only its third
 * argument as the selector.
 */
package androidx.media3.exoplayer.analytics;

public final class l implements androidx.media3.common.util.l {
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
            case 3:
                eventTarget.getClass();
                return;
            default:
                eventTarget.getClass();
                return;
        }
    }

    public l(b collector, int i, int i2) {
        this.X = i2;
    }
}
