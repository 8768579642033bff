package task;

import android.os.Looper;

import looper.MainHandler;

import java.util.concurrent.Executor;

/**
 * Queues each runnable on the main looper's handler rather than running it on the caller.
 */
public final class MainThreadExecutor implements Executor {
    public final MainHandler handler = new MainHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
