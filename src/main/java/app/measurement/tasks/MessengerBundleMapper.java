/*
 * Success continuation that hands a Bundle result on as an already completed task, turning any
 * bundle that holds the "google.messenger" key into a null result; one shared INSTANCE is used.
 */
package app.measurement.tasks;

import android.os.Bundle;

import task.TaskFactory;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class MessengerBundleMapper implements SuccessContinuation {

    public static final MessengerBundleMapper INSTANCE = new MessengerBundleMapper();

    @Override
    public final Task then(Object result) {
        Bundle bundle = (Bundle) result;
        int i = MessengerRpc.counter;
        // A bundle carrying a messenger is replaced by a null result
        if (bundle == null || !bundle.containsKey("google.messenger")) {
            return TaskFactory.completed(bundle);
        }
        return TaskFactory.completed(null);
    }
}
