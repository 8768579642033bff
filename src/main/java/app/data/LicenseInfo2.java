/*
 * Wraps a single LicenseInfo so that equality and hashing are delegated to it.
 */
package app.data;

import java.util.Objects;

public final class LicenseInfo2 {
   public final LicenseInfo licenseInfo;

   public LicenseInfo2(LicenseInfo licenseInfo) {
      this.licenseInfo = licenseInfo;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LicenseInfo2)) {
         return false;
      } else {
         LicenseInfo2 that = (LicenseInfo2)other;
         return Objects.equals(this.licenseInfo, that.licenseInfo);
      }
   }

   @Override
   public int hashCode() {
      // The hash is exactly the wrapped object's hash, and a null licenseInfo throws here although
      // equals accepts two null wrappers as equal.
      return this.licenseInfo.hashCode();
   }

   @Override
   public String toString() {
      return "LicenseInfo(licenseInfo=" + this.licenseInfo + ")";
   }
}
