/*
 * Runs a subclass task once after a delay on a handler bound to the main looper. schedule cancels
 * any pending post first, stamps lastScheduledTime and posts the postTask runnable. cancel clears
 * the stamp and removes that runnable. Every instance shares one static handler, created lazily.
 */
package app.config;

import android.os.Handler;

import app.clock.WallClock;
import app.lifecycle.LooperHandler;
import app.measurement.tasks.NoticeListViewModel;

import java.util.Objects;

public abstract class DelayedHandlerTask {

    public static volatile LooperHandler mainHandler;
    public final TaskComponent component;
    public final NoticeListViewModel postTask;
    /**
     * Wall-clock milliseconds at which schedule last tried to post; 0 after cancel or before any
     * schedule.
     */
    public volatile long lastScheduledTime;

    public DelayedHandlerTask(TaskComponent component) {
        Objects.requireNonNull(component, "null reference");

        this.component = component;
        this.postTask = new NoticeListViewModel(this, component, 1);
    }

    public abstract void execute();


    /**
     * schedule a task with a delay.
     *
     * @param delay time in milliseconds
     */
    public final void schedule(long delay) {
        cancel();
        // A negative delay leaves the task cancelled with nothing posted, while zero posts for the
        // next turn of the main loop.
        if (delay >= 0) {
            TaskComponent taskComponent = component;
            ((WallClock) taskComponent.getClock()).getClass();

            lastScheduledTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(postTask, delay)) {
                taskComponent.getHandler().warning.log("Failed to schedule delayed post. time", delay);
            }
        }
    }

    /**
     * Cancels a pending task to run.
     */
    public final void cancel() {
        lastScheduledTime = 0L;
        getHandler().removeCallbacks(postTask);
    }

    public final Handler getHandler() {
        // Double-checked locking on the static volatile field: the first caller's context supplies
        // the main looper, and every later caller reuses that same handler.
        LooperHandler mainHandler = this.mainHandler; // check for null without a lock first
        if (mainHandler != null) {
            return mainHandler;
        }

        // lock and check again
        synchronized (DelayedHandlerTask.class) {
            mainHandler = this.mainHandler;
            if (mainHandler == null) {
                mainHandler = new LooperHandler(this.component.getContext().getMainLooper());
                this.mainHandler = mainHandler;
            }

            return mainHandler;
        }
    }
}
