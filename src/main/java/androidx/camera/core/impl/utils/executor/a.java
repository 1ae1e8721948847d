/*
 * Runs each submitted command in a way chosen by a mode fixed at construction; apart from the two
 * asynchronous modes, every value, including unknown ones, runs the command inline on the calling
 * thread.
 */
package androidx.camera.core.impl.utils.executor;

import com.bumptech.glide.util.l;

import java.util.concurrent.Executor;

public final class a implements Executor {
    public static volatile a Y;
    // Selects how commands are dispatched: mode 1 starts a new thread, mode 3 posts to a handler.
    public final int X;

    public a(int mode) {
        this.X = mode;
    }

    @Override
    public void execute(Runnable command) {
        switch (X) {
            // Inline modes finish the command before execute returns, so any exception it throws
            // reaches the caller.
            case 0:
                command.run();
                break;
            case 1:
                new Thread(command).start();
                break;
            case 2:
                command.run();
                break;
            case 3:
                l.e().post(command);
                break;
            case 4:
                command.run();
                break;
            default:
                command.run();
                break;
        }
    }
}
