/*
 * Cancels a call and records that it was cancelled, so a running subscription can stop emitting.
 * Both modes behave the same, except that the constructor null-checks the call whenever mode is
 * not 1.
 */
package com.cyravex.core_network.network.rxoauth;

import kotlin.jvm.internal.Intrinsics;

public final class CallDisposable implements io.reactivex.rxjava3.disposables.c {
    public final retrofit2.c call;
    /**
     * volatile so that a dispose on one thread is seen by isDisposed checks on another, such as
     * CallObservable's thread while it is blocked in execute.
     */
    public volatile boolean disposed;
    public final int mode;

    public CallDisposable(retrofit2.c call, int mode) {
        this.mode = mode;
        if (mode != 1) {
            Intrinsics.checkNotNullParameter(call, "call");
            this.call = call;
        } else {
            this.call = call;
        }
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                this.disposed = true;
                this.call.cancel();
                return;
            default:
                this.disposed = true;
                this.call.cancel();
                return;
        }
    }

    public final boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
    }
}
