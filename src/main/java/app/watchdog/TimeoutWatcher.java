/*
 * Watchdog thread that starts itself on construction and waits for the latch to be counted down,
 * calling the owner's onTimeout otherwise. The owner is held through a weak reference, so an owner
 * that is already collected is skipped.
 */
package app.watchdog;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatcher extends Thread {
    public final WeakReference<TimeoutTarget> owner;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    /**
     * Set only after onTimeout returns, and only when the owner was still reachable.
     */
    public boolean expired;

    public TimeoutWatcher(TimeoutTarget onTimeout, long timeoutMillis) {
        this.owner = new WeakReference<>(onTimeout);
        this.timeoutMillis = timeoutMillis;
        // A count of one, so a single countDown releases the wait.
        this.latch = new CountDownLatch(1);
        this.expired = false;
        start();
    }

    @Override
    public void run() {
        // Notifies the owner when the latch is not released in time or the wait is interrupted.
        try {
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutTarget ref = owner.get();
                if (ref != null) {
                    ref.onTimeout();
                    expired = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutTarget ref = owner.get();
            if (ref != null) {
                ref.onTimeout();
                expired = true;
            }
        }
    }
}
