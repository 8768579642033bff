/*
 * Forwards a successful task to a SuccessListener on a given executor until cancel clears the
 * listener. onComplete ignores tasks that did not succeed and checks the listener under the lock.
 * It then passes the work to the executor as a Dispatchers object built from this handler and the
 * task. cancel sets the listener to null under the same lock, so a later onComplete returns
 * without dispatching.
 */
package task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import kotlinx.coroutines.Dispatchers;

public final class ListenerCompletionHandler implements CompletionHandler {
    public final Executor executor;
    @GuardedBy("mLock")
    @Nullable
    public SuccessListener listener;
    public final Object lock = new Object();

    public ListenerCompletionHandler(Executor executor, SuccessListener successListener) {
        this.executor = executor;
        this.listener = successListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new Dispatchers(this, task, 8, null));
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
