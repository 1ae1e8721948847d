package androidx.media3.exoplayer.analytics;

public final class r implements androidx.media3.common.util.l {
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

    public r(b collector, androidx.media3.common.x format, androidx.media3.exoplayer.h evaluation, int i) {
        this.X = i;
    }
}
