/*
 * Task that, run against the client's measurement service, either ends an ad unit exposure or
 * requests an event id, with the action code picking the branch in both dispatch and prepare. The
 * payload's type depends on the action: a String ad unit id for 0, an EventIdListener otherwise.
 */
package app.lifecycle;

import java.util.Objects;

public final class ExposureTask extends CarInfo2 {
   public final int action;
   public final Object payload;
   public final AnalyticsClient provider;

   // Action 0 ends an ad unit exposure for the payload's ad unit id; any other action requests an event id.
   @Override
   public final void dispatch() {
      switch(this.action) {
      case 0:
         MeasurementService exposureService = this.provider.service;
         // Throws a NullPointerException with "null reference" if the client has no service yet.
         Objects.requireNonNull(exposureService, "null reference");
         exposureService.endAdUnitExposure((String)this.payload, elapsedTime);
         return;
      default:
         MeasurementService eventIdService = this.provider.service;
         Objects.requireNonNull(eventIdService, "null reference");
         eventIdService.generateEventId((EventIdListener)this.payload);
      }
   }

   public ExposureTask(AnalyticsClient provider, Object payload, int action) {
      super(provider, true);
      this.action = action;
      this.provider = provider;
      this.payload = payload;
   }

   @Override
   public final void prepare() {
      switch(this.action) {
      case 1:
         ((EventIdListener)this.payload).onResult(null);
         return;
      default:
      }
   }
}
