/*
 * Collects events into a batch bounded by one clock hour, a byte budget and an event count,
 * keeping timestamps in a parallel list at matching positions.
 */
package app.config;

import app.lifecycle.BatchCallback;
import app.lifecycle.EventRecord;

import java.util.ArrayList;

public final class EventBatch {
    public BatchCallback callback;
    public final AppMeasurement config;
    public ArrayList events;
    public long batchBytes;
    public ArrayList timestamps;

    public EventBatch(AppMeasurement appMeasurement) {
        this.config = appMeasurement;
    }

    /** Returns false if the event was not added or if the batch is now full. */
    public final boolean addToBatch(long timestamp, EventRecord event) {
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // All events of a batch must fall within the same hour.
        if (!this.events.isEmpty() && ((EventRecord) this.events.get(0)).getTimestampMillis() / 1000 / 60 / 60 != event.getTimestampMillis() / 1000 / 60 / 60) {
            return false;
        }
        long newBytes = event.getSize() + this.batchBytes;
        this.config.getSettings();
        // The running size must stay strictly below the limit, which is clamped to at least 0; a
        // refused event leaves the batch unchanged.
        if (newBytes >= ((long) Math.max(0, ((Integer) ConfigFlags.MAX_BATCH_BYTES.get((Object) null)).intValue()))) {
            return false;
        }
        this.batchBytes = newBytes;
        this.events.add(event);
        this.timestamps.add(Long.valueOf(timestamp));
        int size = this.events.size();
        this.config.getSettings();
        // False here means the event was kept but the batch is now full: with a limit of 3, the
        // third accepted event returns false.
        return size < Math.max(1, ((Integer) ConfigFlags.MAX_BATCH_EVENTS.get((Object) null)).intValue());
    }
}
