/*
 * Sends each command to a delegate whose kind the mode selects. Depending on the mode that is an
 * ExecutorService, the Z handler of a q0, another Executor with the command wrapped in o, or, for
 * any other mode, c0 on the j() result of a d5.
 */
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;

import androidx.paging.q0;

import com.google.android.datatransport.runtime.o;
import com.google.android.gms.measurement.internal.d5;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class e implements Executor {
    public static volatile e Z;
    // Selects the kind of delegate held in Y.
    public final int X;
    public final Object Y;

    public e(int mode, Object delegate) {
        this.X = mode;
        this.Y = delegate;
    }

    @Override
    public void execute(Runnable command) {
        switch (X) {
            case 0:
                ((ExecutorService) Y).execute(command);
                break;
            case 1:
                ((Handler) ((q0) Y).Z).post(command);
                break;
            case 2:
                ((Executor) Y).execute(new o(command));
                break;
            default:
                ((d5) Y).j().c0(command);
                break;
        }
    }

    /**
     * The no-argument form uses mode 0 with a fixed pool of two threads, whose thread factory
     * receives this executor.
     */
    public e() {
        this.X = 0;
        this.Y = Executors.newFixedThreadPool(2, new androidx.arch.core.executor.c(this));
    }
}
