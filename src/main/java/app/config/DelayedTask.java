/*
 * Runs one of two delayed jobs, chosen by taskType, against a target whose class depends on that
 * type.
 */
package app.config;

import android.os.SystemClock;

import java.util.Objects;

public final class DelayedTask extends DelayedHandlerTask {
    public final int taskType;
    public final Object target;

    public DelayedTask(Object target, TaskOwner taskOwner, int taskType) {
        super(taskOwner);
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void execute() {
        // Type 0 expects target to be a ServiceConnection2 and any other value expects a
        // SessionTracker, so a mismatched pair fails with a ClassCastException.
        switch (this.taskType) {
            case 0:
                // Drops the service connection once it has been idle.
                ServiceConnection2 serviceConnection2 = (ServiceConnection2) this.target;
                serviceConnection2.checkOnWorkerThread();
                // An already disconnected service is left alone.
                if (serviceConnection2.isConnected()) {
                    serviceConnection2.runtime.logger().debug.log("Inactivity, disconnecting from the service");
                    serviceConnection2.disconnect();
                    return;
                }
                return;
            default:
                SessionTracker sessionTracker = (SessionTracker) this.target;
                sessionTracker.owner.checkOnWorkerThread();
                // Only the clock's presence is checked; both time readings come straight from
                // SystemClock.elapsedRealtime.
                Objects.requireNonNull(sessionTracker.owner.runtime.clock);
                // The session is updated with both flags false, then a fresh reading is handed to
                // the time recorder.
                sessionTracker.update(false, false, SystemClock.elapsedRealtime());
                TimeRecorder recorder = sessionTracker.owner.runtime.timeRecorder();
                Objects.requireNonNull(sessionTracker.owner.runtime.clock);
                recorder.recordTime(SystemClock.elapsedRealtime());
                return;
        }
    }
}
