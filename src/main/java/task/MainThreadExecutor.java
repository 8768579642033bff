/*
 * Executor that passes each runnable to the post method of a LooperHandler created on the main
 * looper.
 */
package task;

import android.os.Looper;

import app.platform.LooperHandler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final LooperHandler handler = new LooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
