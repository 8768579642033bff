/*
 * Task that logs one named event with its origin, parameters and priority to the client's
 * measurement service. The event time is an explicit timestamp when one is set, else the timestamp
 * inherited from the base task.
 */
package app.lifecycle;

import android.os.Bundle;

import java.util.Objects;

public final class LogEventTask extends CarInfo2 {
   public final boolean internal;
   public final String eventName;
   public final String origin;
   public final Bundle params;
   public final boolean priority;
   public final Long timestampMillis;
   public final AnalyticsClient provider;

   @Override
   public final void dispatch() {
      Long timestampMillis = this.timestampMillis;
      long eventTime;
      if (timestampMillis == null) {
         eventTime = this.timestamp;
      } else {
         eventTime = timestampMillis;
      }

      MeasurementService service = this.provider.service;
      // Throws a NullPointerException with "null reference" if the client has no service yet.
      Objects.requireNonNull(service, "null reference");
      service.logEvent(this.eventName, this.origin, this.params, this.priority, this.internal, eventTime);
   }

   public LogEventTask(AnalyticsClient provider, String eventName, String origin, Bundle params, boolean priority) {
      super(provider, true);
      this.provider = provider;
      // With timestampMillis left null here, tasks built by this constructor always log at the
      // inherited timestamp, and internal is always true.
      this.timestampMillis = null;
      this.eventName = eventName;
      this.origin = origin;
      this.params = params;
      this.priority = priority;
      this.internal = true;
   }
}
