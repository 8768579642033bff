/*
 * Holds an integer id with an integer flag and exposes the flag as a boolean through isFlagSet.
 */
package app.data;

public final class ContractSiteTransitionFlag {
   public final int id;
   public final int flag;

   public ContractSiteTransitionFlag(int id, int flag) {
      this.id = id;
      this.flag = flag;
   }

   /**
    * Only the exact value 1 counts as set; 0, 2 or -1 all give false.
    */
   public final boolean isFlagSet() {
      boolean set;
      if (this.flag == 1) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContractSiteTransitionFlag)) {
         return false;
      } else {
         ContractSiteTransitionFlag that = (ContractSiteTransitionFlag)other;
         if (this.id != that.id) {
            return false;
         } else {
            return this.flag == that.flag;
         }
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so id 3 with flag 1 hashes to 3*31 + 1 = 94.
      return Integer.hashCode(this.id) * 31 + Integer.hashCode(this.flag);
   }

   @Override
   public String toString() {
      return "DATA623_ContractSiteTransitionFlag(id=" + this.id + ", flag=" + this.flag + ")";
   }
}
