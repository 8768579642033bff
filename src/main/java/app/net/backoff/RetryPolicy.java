/*
 * Tracks consecutive failed HTTP responses and works out when the next attempt is allowed. A 2xx,
 * 401 or 404 status resets the count. A 429 or 5xx status sets a randomized backoff capped at 30
 * minutes; any other status waits a day.
 */
package app.net.backoff;

import app.time.SettingAppViewModel;

import java.util.concurrent.TimeUnit;

public final class RetryPolicy {

    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);

    public final SettingAppViewModel clock = SettingAppViewModel.getInstance();

    public int failureCount;
    public long retryAfter;

    public final synchronized void onHttpStatus(final int httpStatus) {
        synchronized (this) {
            if (httpStatus >= 200 && httpStatus < 300 || httpStatus == 401 || httpStatus == 404) {
                failureCount = 0;
            } else {
                failureCount ++;
                final long delay;
                synchronized (this) {
                    if (httpStatus == 429 || (httpStatus >= 500 && httpStatus < 600)) {
                        // With failureCount 3 this is 8 ms plus 0–999 ms of jitter. The cap only
                        // takes effect once 2^failureCount passes 30 minutes, at about 21
                        // failures.
                        delay = (long) Math.min(Math.pow(2.0, failureCount) + (long) (Math.random() * 1000), MAX_BACKOFF_MILLIS);
                    } else {
                        delay = DAY_MILLIS;
                    }
                }
                retryAfter = clock.now() + delay;
            }
        }
    }

    public final synchronized boolean canRetry() {
        return failureCount == 0 || clock.now() > retryAfter;
    }

}
