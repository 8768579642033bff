/*
 * Captures a position reading for a serviceName and relationId by copying latitude, longitude and
 * receive time out of a response result into immutable fields. The coordinates and time stay as
 * the strings the response getters return, and equals and hashCode cover all five fields.
 */
package app.data;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC449_ResponseCyreBexCarStateApiResponseResult;

public final class CyreBexPositionInfo {
   public final String serviceName;
   public final String relationId;
   public final String latitude;
   public final String longitude;
   public final String positionReceiveDatetime;

   /**
    * position is dereferenced for each of the three getters, so it must not be null; the object
    * keeps only the copied strings, not the response itself.
    */
   public CyreBexPositionInfo(String serviceName, String relationId, FUNC449_ResponseCyreBexCarStateApiResponseResult position) {
      this.serviceName = serviceName;
      this.relationId = relationId;
      this.latitude = position.getLatitude();
      this.longitude = position.getLongitude();
      this.positionReceiveDatetime = position.getPositionReceiveDatetime();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CyreBexPositionInfo)) {
         return false;
      } else {
         CyreBexPositionInfo that = (CyreBexPositionInfo)other;
         if (!Objects.equals(this.serviceName, that.serviceName)) {
            return false;
         } else if (!Objects.equals(this.relationId, that.relationId)) {
            return false;
         } else if (!Objects.equals(this.latitude, that.latitude)) {
            return false;
         } else if (!Objects.equals(this.longitude, that.longitude)) {
            return false;
         } else {
            return Objects.equals(this.positionReceiveDatetime, that.positionReceiveDatetime);
         }
      }
   }

   @Override
   public int hashCode() {
      // serviceName and relationId are hashed directly and must be non-null, while latitude,
      // longitude and positionReceiveDatetime may be null and then add 0 before the next multiply
      // by 31.
      int result = this.serviceName.hashCode();
      result = result * 31 + this.relationId.hashCode();
      int fieldHash = this.latitude == null ? 0 : this.latitude.hashCode();
      result = result * 31 + fieldHash;
      fieldHash = this.longitude == null ? 0 : this.longitude.hashCode();
      result = result * 31 + fieldHash;
      result = result * 31 + (this.positionReceiveDatetime == null ? 0 : this.positionReceiveDatetime.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return "DATA569_CyreBexVehiclePositionInformation(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", positionReceiveDatetime=" + this.positionReceiveDatetime + ")";
   }
}
