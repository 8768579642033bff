/*
 * Stores one trip as an immutable record keyed by groupName, relationId and tripId, built either
 * from fourteen raw values or by copying them out of a trip response object. Start coordinates and
 * the numeric summaries are boxed and may be null, while arrival coordinates and trackFlg are
 * primitives. Start and arrival times are kept as text; getStartLocalDateTime turns startTime into
 * a LocalDateTime on demand, and equals and hashCode cover every field.
 */
package app.data;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC403_JalriTixTrip;

import logging.AppLogger;

public final class JalriTixTripCache {
   public final String groupName;
   public final String relationId;
   public final String tripId;
   /**
    * Boxed Float, so null is possible; equals and hashCode both handle that case.
    */
   public final Float startLat;
   public final Float startLon;
   /**
    * Primitive float, so these always hold a number and are compared with Float.compare rather
    * than Objects.equals.
    */
   public final float arrivalLat;
   public final float arrivalLon;
   public final String startTime;
   public final String arrivalTime;
   public final Long distance;
   public final Long duration;
   public final Float averageFuelCost;
   public final Float averageSpeed;
   public final int trackFlg;

   /**
    * Stores each argument as given, with no range checks on coordinates or times.
    */
   public JalriTixTripCache(String groupName, String relationId, String tripId, Float startLat, Float startLon, float arrivalLat, float arrivalLon, String startTime, String arrivalTime, Long distance, Long duration, Float averageFuelCost, Float averageSpeed, int trackFlg) {
      this.groupName = groupName;
      this.relationId = relationId;
      this.tripId = tripId;
      this.startLat = startLat;
      this.startLon = startLon;
      this.arrivalLat = arrivalLat;
      this.arrivalLon = arrivalLon;
      this.startTime = startTime;
      this.arrivalTime = arrivalTime;
      this.distance = distance;
      this.duration = duration;
      this.averageFuelCost = averageFuelCost;
      this.averageSpeed = averageSpeed;
      this.trackFlg = trackFlg;
   }

   /**
    * Delegates to the main constructor with every value read from trip, which therefore must not
    * be null; each getter's result lands in the parameter of the same position.
    */
   public JalriTixTripCache(String groupName, String relationId, FUNC403_JalriTixTrip trip) {
      this(groupName, relationId, trip.getTripId(), trip.getStartLat(), trip.getStartLon(), trip.getArrivalLat(), trip.getArrivalLon(), trip.getStartTime(), trip.getArrivalTime(), trip.getDistance(), trip.getDuration(), trip.getAverageFuelCost(), trip.getAverageSpeed(), trip.getTrackFlg());
   }

   // Returns null when startTime cannot be parsed.
   public final LocalDateTime getStartLocalDateTime() {
      LocalDateTime time;
      try {
         // Writes startTime to the error logger on every call before parsing, so each call leaves
         // a log line even when parsing succeeds.
         AppLogger logger = AppLogger.errorLogger;
         StringBuilder message = new StringBuilder();
         message.append("getStartLocalDateTime startTime ");
         message.append(this.startTime);
         logger.log(message.toString());
         // The pattern requires date and seconds, then accepts an optional fraction of nine, six
         // or three digits and an optional offset in any of three forms; the offset is parsed but
         // dropped, so text ending in +09:00 gives the same local time as the same text with no
         // offset.
         time = LocalDateTime.parse(this.startTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSSSSSSSS][.SSSSSS][.SSS][xxx][xx][X]"));
      } catch (Throwable e) {
         // Catching Throwable means a null startTime, which fails inside parse, also ends up as
         // null here after the error is logged.
         AppLogger.errorLogger.logError(e);
         time = null;
      }

      return time;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JalriTixTripCache)) {
         return false;
      } else {
         JalriTixTripCache that = (JalriTixTripCache)other;
         if (!Objects.equals(this.groupName, that.groupName)) {
            return false;
         } else if (!Objects.equals(this.relationId, that.relationId)) {
            return false;
         } else if (!Objects.equals(this.tripId, that.tripId)) {
            return false;
         } else if (!Objects.equals(this.startLat, that.startLat)) {
            return false;
         } else if (!Objects.equals(this.startLon, that.startLon)) {
            return false;
         } else if (Float.compare(this.arrivalLat, that.arrivalLat) != 0) {
            return false;
         } else if (Float.compare(this.arrivalLon, that.arrivalLon) != 0) {
            return false;
         } else if (!Objects.equals(this.startTime, that.startTime)) {
            return false;
         } else if (!Objects.equals(this.arrivalTime, that.arrivalTime)) {
            return false;
         } else if (!Objects.equals(this.distance, that.distance)) {
            return false;
         } else if (!Objects.equals(this.duration, that.duration)) {
            return false;
         } else if (!Objects.equals(this.averageFuelCost, that.averageFuelCost)) {
            return false;
         } else if (!Objects.equals(this.averageSpeed, that.averageSpeed)) {
            return false;
         } else {
            return this.trackFlg == that.trackFlg;
         }
      }
   }

   @Override
   public int hashCode() {
      // groupName, relationId, tripId, startTime and arrivalTime are dereferenced, so hashing
      // needs them non-null; boxed numbers contribute 0 when null.
      int result = this.groupName.hashCode();
      result = result * 31 + this.relationId.hashCode();
      result = result * 31 + this.tripId.hashCode();
      result = result * 31 + (this.startLat == null ? 0 : this.startLat.hashCode());
      result = result * 31 + (this.startLon == null ? 0 : this.startLon.hashCode());
      result = result * 31 + Float.hashCode(this.arrivalLat);
      result = (result * 31 + Float.hashCode(this.arrivalLon)) * 31 + this.startTime.hashCode();
      result = (result * 31 + this.arrivalTime.hashCode()) * 31 + (this.distance == null ? 0 : this.distance.hashCode());
      result = (result * 31 + (this.duration == null ? 0 : this.duration.hashCode())) * 31 + (this.averageFuelCost == null ? 0 : this.averageFuelCost.hashCode());
      return (result * 31 + (this.averageSpeed == null ? 0 : this.averageSpeed.hashCode())) * 31 + Integer.hashCode(this.trackFlg);
   }

   @Override
   public String toString() {
      return "DATA503_JalriTixTripCache(groupName=" + this.groupName + ", relationId=" + this.relationId + ", tripId=" + this.tripId + ", startLat=" + this.startLat + ", startLon=" + this.startLon + ", arrivalLat=" + this.arrivalLat + ", arrivalLon=" + this.arrivalLon + ", startTime=" + this.startTime + ", arrivalTime=" + this.arrivalTime + ", distance=" + this.distance + ", duration=" + this.duration + ", averageFuelCost=" + this.averageFuelCost + ", averageSpeed=" + this.averageSpeed + ", trackFlg=" + this.trackFlg + ")";
   }
}
