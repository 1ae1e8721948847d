/*
 * Wraps a Callable as a one-shot scheduled future whose delay is measured against a fixed
 * wall-clock trigger time. The constructor builds the backing future w0 through c1.L from a v
 * object that carries this instance, the handler and the callable. Cancellation, completion checks
 * and both get forms all delegate to w0. run() completes that future only if a completer is
 * present in X, and ordering compares remaining delays.
 */
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;

import androidx.concurrent.futures.i;
import androidx.concurrent.futures.l;
import androidx.work.impl.model.v;

import com.google.firebase.crashlytics.internal.model.c1;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class c implements RunnableScheduledFuture {
    public final long Y;
    public final Callable Z;
    public final l w0;
    /**
     * Starts null, so run() does nothing unless a completer has been stored here first.
     */
    public final AtomicReference X = new AtomicReference(null);

    public c(Handler handler, long triggerTimeMillis, Callable callable) {
        this.Y = triggerTimeMillis;
        this.Z = callable;
        this.w0 = c1.L(new v(this, handler, callable, 9));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.w0.cancel(mayInterruptIfRunning);
    }

    /**
     * Orders by remaining milliseconds, so a task due in 200 ms sorts before one due in 500 ms.
     * Overdue tasks have negative delays and sort ahead of both.
     */
    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final Object get() {
        return this.w0.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Becomes negative once the trigger time passes. Because it uses currentTimeMillis, a
        // change to the wall clock shifts the delay.
        return timeUnit.convert(
                this.Y - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.w0.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.w0.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // Only the first run takes the completer and completes the future.
        i completer = (i) this.X.getAndSet(null);
        if (completer != null) {
            try {
                // A returned value is passed to a and an Exception to b. An Error is not caught
                // here and propagates out of run().
                completer.a(this.Z.call());
            } catch (Exception exception) {
                completer.b(exception);
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit)
            throws InterruptedException, TimeoutException {
        // The timed get reads w0.Y directly, unlike the untimed get above.
        return this.w0.Y.get(timeout, timeUnit);
    }
}
