/*
 * Lifecycle callback kept once per activity under the tag "TaskOnStopCallback". getInstance
 * returns the registered callback, or creates a new one that registers itself. pendingTasks holds
 * weak references to CompletionHandlers. On onStop, each handler that is still reachable is
 * canceled and the list is then cleared, all while holding the list's monitor. Handlers that were
 * already garbage-collected are skipped.
 */
package task;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TaskOnStopCallback extends LifecycleCallback {
    public final ArrayList pendingTasks = new ArrayList<>();

    public TaskOnStopCallback(LifecycleFragment adapter) {
        super(adapter);
        // Registering in the constructor means the next getInstance for the same activity finds
        // this instance instead of creating another.
        adapter.addCallback("TaskOnStopCallback", this);
    }

    public static TaskOnStopCallback getInstance(Activity activity) {
        LifecycleFragment adapter = LifecycleCallback.getFragment(activity);
        TaskOnStopCallback taskOnStopCallback = adapter.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
        return taskOnStopCallback == null ? new TaskOnStopCallback(adapter) : taskOnStopCallback;
    }

    @Override
    public final void onStop() {
        synchronized (this.pendingTasks) {
            for (WeakReference reference : (ArrayList<WeakReference>) this.pendingTasks) {
                CompletionHandler completionHandler = (CompletionHandler) reference.get();
                if (completionHandler != null) {
                    completionHandler.cancel();
                }
            }
            // Clearing the list cancels each handler at most once; handlers added afterwards wait
            // for the next stop.
            this.pendingTasks.clear();
        }
    }
}
