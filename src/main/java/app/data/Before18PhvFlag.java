/*
 * Keeps a boolean flag tied to a serviceName and relationId pair as an immutable value with
 * field-by-field equality.
 */
package app.data;

import java.util.Objects;

public final class Before18PhvFlag {
   public final String serviceName;
   public final String relationId;
   public final boolean flag;

   public Before18PhvFlag(String serviceName, String relationId, boolean flag) {
      this.serviceName = serviceName;
      this.relationId = relationId;
      this.flag = flag;
   }

   /**
    * Two records are equal only when both strings match, with null matching null, and the flags
    * agree.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Before18PhvFlag)) {
         return false;
      } else {
         Before18PhvFlag that = (Before18PhvFlag)other;
         if (!Objects.equals(this.serviceName, that.serviceName)) {
            return false;
         } else if (!Objects.equals(this.relationId, that.relationId)) {
            return false;
         } else {
            return this.flag == that.flag;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes serviceName then relationId with the 31 multiplier and adds 1 or 0 for the flag, so
      // both strings must be non-null; records differing only in flag hash exactly 1 apart.
      int result = this.serviceName.hashCode();
      result = result * 31 + this.relationId.hashCode();
      int flagHash = this.flag ? 1 : 0;
      return result * 31 + flagHash;
   }

   @Override
   public String toString() {
      return "DATA573_Before18PhvFlag(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", flag=" + this.flag + ")";
   }
}
