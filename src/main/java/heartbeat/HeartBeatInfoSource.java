/*
 * Declares one method returning an asynchronous Task that completes with a String.
 */
package heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatInfoSource {

    Task<String> getHeartBeatTask();
}
