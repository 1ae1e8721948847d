/*
 * Every task enters one deque guarded by that deque's own monitor. A single drain runnable, Z, is
 * handed to the delegate only when no drain is already pending or running. w0 holds the drain
 * state and x0 a sequence captured at submission. The later switch from 2 to 3 therefore happens
 * only while x0 still matches.
 */
package androidx.camera.core.impl.utils.executor;

import androidx.activity.i;
import androidx.appcompat.widget.j;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

// Runs submitted tasks one after another on the wrapped executor.
public final class g implements Executor {
    public final ArrayDeque X = new ArrayDeque();
    public final i Z = new i(4, this);
    public final Executor Y;
    public int w0 = 1;
    public long x0 = 0;

    public g(Executor executor) {
        // A null executor fails here with NullPointerException instead of on first use.
        executor.getClass();
        this.Y = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        long sequence;
        j task;
        synchronized (this.X) {
            int state = this.w0;
            // A drain is already pending or running, so only enqueue.
            if (state == 4 || state == 3) {
                this.X.add(runnable);
                return;
            }
            sequence = this.x0;
            task = new j(this, 1, runnable);
            this.X.add(task);
            this.w0 = 2;
        }
        try {
            this.Y.execute(this.Z);
        } catch (RuntimeException | Error error) {
            synchronized (this.X) {
                int state = this.w0;
                // On failure the wrapped task is withdrawn if the state still allows it. A
                // RejectedExecutionException is swallowed only when that removal did not happen,
                // and any other throwable is rethrown.
                boolean removed = (state == 1 || state == 2)
                        && this.X.removeLastOccurrence(task);
                if (!(error instanceof RejectedExecutionException) || removed) {
                    throw error;
                }
                return;
            }
        }
        if (this.w0 != 2) {
            return;
        }
        synchronized (this.X) {
            if (this.x0 == sequence && this.w0 == 2) {
                this.w0 = 3;
            }
        }
    }
}
