/*
 * Pairs a fileId with a groupName and hashedRelationId as an immutable, value-compared record.
 */
package app.data;

import java.util.Objects;

public final class BelriVioSort {
   public final String groupName;
   public final String hashedRelationId;
   public final String fileId;

   /**
    * The three strings are stored as given; nothing checks them for null or emptiness here.
    */
   public BelriVioSort(String groupName, String hashedRelationId, String fileId) {
      this.groupName = groupName;
      this.hashedRelationId = hashedRelationId;
      this.fileId = fileId;
   }

   /**
    * Each string is compared with Objects.equals in field order, stopping at the first difference.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BelriVioSort)) {
         return false;
      } else {
         BelriVioSort that = (BelriVioSort)other;
         if (!Objects.equals(this.groupName, that.groupName)) {
            return false;
         } else if (!Objects.equals(this.hashedRelationId, that.hashedRelationId)) {
            return false;
         } else {
            return Objects.equals(this.fileId, that.fileId);
         }
      }
   }

   @Override
   public int hashCode() {
      // All three fields are dereferenced when hashing, so a null in any one throws
      // NullPointerException; the result is (g*31 + h)*31 + f over the three string hashes.
      int result = this.groupName.hashCode();
      result = result * 31 + this.hashedRelationId.hashCode();
      int fileHash = this.fileId.hashCode();
      return result * 31 + fileHash;
   }

   @Override
   public String toString() {
      return "DATA285_BelriVioSort(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", fileId=" + this.fileId + ")";
   }
}
