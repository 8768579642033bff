/*
 * Maps a groupName and hashedRelationId pair to a default image URL as an immutable value with
 * field-based equality.
 */
package app.data;

import java.util.Objects;

public final class DefaultImageUrlCache {
   public final String groupName;
   public final String hashedRelationId;
   public final String defaultImageUrl;

   /**
    * defaultImageUrl may be null; hashCode handles that case, unlike for the two key fields.
    */
   public DefaultImageUrlCache(String groupName, String hashedRelationId, String defaultImageUrl) {
      this.groupName = groupName;
      this.hashedRelationId = hashedRelationId;
      this.defaultImageUrl = defaultImageUrl;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultImageUrlCache)) {
         return false;
      } else {
         DefaultImageUrlCache that = (DefaultImageUrlCache)other;
         if (!Objects.equals(this.groupName, that.groupName)) {
            return false;
         } else if (!Objects.equals(this.hashedRelationId, that.hashedRelationId)) {
            return false;
         } else {
            // The URL takes part in equality, so two records with the same keys but different URLs
            // are not equal.
            return Objects.equals(this.defaultImageUrl, that.defaultImageUrl);
         }
      }
   }

   @Override
   public int hashCode() {
      // The two key strings are dereferenced, so each needs a non-null value; a null URL
      // contributes 0, giving g*961 + r*31 for string hashes g and r.
      int result = this.groupName.hashCode();
      result = result * 31 + this.hashedRelationId.hashCode();
      int urlHash = this.defaultImageUrl == null ? 0 : this.defaultImageUrl.hashCode();
      return result * 31 + urlHash;
   }

   @Override
   public String toString() {
      return "DATA284_DefaultImageUrl(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", defaultImageUrl=" + this.defaultImageUrl + ")";
   }
}
