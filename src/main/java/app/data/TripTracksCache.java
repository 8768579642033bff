/*
 * Identifies trip tracks by serviceName, relationId and tripId as an immutable key with value
 * equality.
 */
package app.data;

import java.util.Objects;

public final class TripTracksCache {
   public final String serviceName;
   public final String relationId;
   public final String tripId;

   /**
    * The strings are stored as passed, with no validation.
    */
   public TripTracksCache(String serviceName, String relationId, String tripId) {
      this.serviceName = serviceName;
      this.relationId = relationId;
      this.tripId = tripId;
   }

   /**
    * Two records match only when all three strings match, with null equal to null.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TripTracksCache)) {
         return false;
      } else {
         TripTracksCache that = (TripTracksCache)other;
         if (!Objects.equals(this.serviceName, that.serviceName)) {
            return false;
         } else if (!Objects.equals(this.relationId, that.relationId)) {
            return false;
         } else {
            return Objects.equals(this.tripId, that.tripId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Every field is dereferenced, so all three must be non-null to hash; the value is (s*31 +
      // r)*31 + t over the string hashes.
      int result = this.serviceName.hashCode();
      result = result * 31 + this.relationId.hashCode();
      int tripHash = this.tripId.hashCode();
      return result * 31 + tripHash;
   }

   @Override
   public String toString() {
      return "DATA504_TripTracksCache(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", tripId=" + this.tripId + ")";
   }
}
