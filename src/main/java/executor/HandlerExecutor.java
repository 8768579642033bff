/*
 * Adapts a Looper to the Executor interface: execute hands each task to the post method of a
 * LooperHandler built on that looper.
 */
package executor;

import app.platform.LooperHandler;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final LooperHandler handler;

    public HandlerExecutor(Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
