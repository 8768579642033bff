/*
 * Holds one immutable record of eight values set once by the constructor, with value-based equals
 * and hashCode so two records with the same fields compare equal and can serve as the same hash
 * key.
 */
package app.data;

import java.time.LocalDate;
import java.util.Objects;

public final class AnniversaryManagementInfo {
   public final String serviceName;
   public final String relationId;
   public final int anniversaryType;
   public final String count;
   public final LocalDate startDate;
   public final LocalDate endDate;
   public final int priority;
   public final boolean displayedFlag;

   /**
    * Stores every argument as given, without validation or copying; LocalDate is immutable, so the
    * date fields cannot change after construction.
    */
   public AnniversaryManagementInfo(String serviceName, String relationId, int anniversaryType, String count, LocalDate startDate, LocalDate endDate, int priority, boolean displayedFlag) {
      this.serviceName = serviceName;
      this.relationId = relationId;
      this.anniversaryType = anniversaryType;
      this.count = count;
      this.startDate = startDate;
      this.endDate = endDate;
      this.priority = priority;
      this.displayedFlag = displayedFlag;
   }

   /**
    * Compares all eight fields in declaration order and returns at the first mismatch; object
    * fields go through Objects.equals, so two null values count as equal here.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnniversaryManagementInfo)) {
         return false;
      } else {
         AnniversaryManagementInfo that = (AnniversaryManagementInfo)other;
         if (!Objects.equals(this.serviceName, that.serviceName)) {
            return false;
         } else if (!Objects.equals(this.relationId, that.relationId)) {
            return false;
         } else if (this.anniversaryType != that.anniversaryType) {
            return false;
         } else if (!Objects.equals(this.count, that.count)) {
            return false;
         } else if (!Objects.equals(this.startDate, that.startDate)) {
            return false;
         } else if (!Objects.equals(this.endDate, that.endDate)) {
            return false;
         } else if (this.priority != that.priority) {
            return false;
         } else {
            return this.displayedFlag == that.displayedFlag;
         }
      }
   }

   @Override
   public int hashCode() {
      // serviceName, relationId, count, startDate and endDate are dereferenced directly, so
      // hashing needs all five to be non-null.
      int result = this.serviceName.hashCode();
      result = result * 31 + this.relationId.hashCode();
      result = (result * 31 + this.anniversaryType) * 31 + this.count.hashCode();
      result = (result * 31 + this.startDate.hashCode()) * 31 + this.endDate.hashCode();
      // Each step multiplies by 31 and adds the next field; here priority is folded in and the sum
      // is multiplied once more, leaving room for the flag.
      int withPriority = (result * 31 + this.priority) * 31;
      // The result variable is reused for the flag as 1 or 0; with withPriority = 62 and
      // displayedFlag true, the hash is 63.
      result = this.displayedFlag ? 1 : 0;
      return withPriority + result;
   }

   @Override
   public String toString() {
      return "DATA514_AnniversaryManagementInfo(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", anniversaryType=" + this.anniversaryType + ", count=" + this.count + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", priority=" + this.priority + ", displayedFlag=" + this.displayedFlag + ")";
   }
}
