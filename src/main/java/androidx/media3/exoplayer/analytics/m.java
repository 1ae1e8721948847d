/*
 * Listener callback whose every branch only casts the target to c and calls getClass, so a null
 * target throws. Here the selector is the constructor's first argument, and collector and flag are
 * dropped.
 */
package androidx.media3.exoplayer.analytics;

public final class m implements androidx.media3.common.util.l {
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

    public m(int i, b collector, boolean flag) {
        this.X = i;
    }
}
