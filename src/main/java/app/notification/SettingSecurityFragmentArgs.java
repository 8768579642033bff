/*
 * Navigation arguments for a settings screen, holding three non-null strings: service name,
 * relation id and authority type. fromBundle reads each key from a Bundle. A missing key defaults
 * to an empty string, while a key that is present with a null value throws
 * IllegalArgumentException. equals, hashCode and toString all work over the same three fields, so
 * two instances with equal strings are interchangeable.
 */
package app.notification;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.memory.StringConcat2;
import app.memory.StringConcat5;
import app.qrfragment.BundleArgsHelper;

import HashUtil.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class SettingSecurityFragmentArgs implements NavArgs {

   public final String serviceName;
   public final String relationId;
   public final String authorityType;


   public SettingSecurityFragmentArgs() {
      // All three fields are empty, which is the same result fromBundle gives for an empty bundle.
      this("", "", "");
   }


   @Override
   public final int hashCode() {
      // The hash uses the same three fields that equals compares.
      int hash = this.serviceName.hashCode() * 31;
      hash = HashCombiner.combine(this.relationId, hash, 31);
      return this.authorityType.hashCode() + hash;
   }

   @Override
   public final String toString() {
      String serviceName = this.serviceName;
      String relationId = this.relationId;
      String authType = this.authorityType;
      return StringConcat2.concat(
              StringConcat5.concat("MU98_17_SettingSecurityFragmentArgs(serviceName=", serviceName, ", relationId=",
                      relationId, ", authorityType="),
              authType,
              ")"
      );
   }

   public SettingSecurityFragmentArgs(String serviceName, String relationId, String authorityType) {
      // Each null argument throws, so every field is guaranteed to be non-null.
      Intrinsics.checkNotNullParameter(serviceName, "serviceName"); Intrinsics.checkNotNullParameter(relationId, "relationId"); Intrinsics.checkNotNullParameter(authorityType, "authorityType");
      this.serviceName = serviceName;
      this.relationId = relationId;
      this.authorityType = authorityType;
   }

   public static final SettingSecurityFragmentArgs fromBundle(Bundle bundle) {
      // The serviceName check goes through BundleArgsHelper, while the other two call
      // bundle.containsKey directly; the bundle is dereferenced below, so it must not be null.
      boolean hasServiceName = BundleArgsHelper.containsKey(bundle, "bundle", SettingSecurityFragmentArgs.class, "serviceName");
      // Pre-set to the empty default, so only a key that is present overwrites it.
      String authorityType = "";
      String serviceName;
      if (hasServiceName) {
         // A key stored with a null value, for example putString("serviceName", null), fails here
         // rather than falling back to the empty string.
         serviceName = bundle.getString("serviceName");
         if (serviceName == null) {
            throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
         }
      } else {
         serviceName = "";
      }

      String relationId;
      if (bundle.containsKey("relationId")) {
         relationId = bundle.getString("relationId");
         if (relationId == null) {
            throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
         }
      } else {
         relationId = "";
      }

      if (bundle.containsKey("authorityType")) {
         authorityType = bundle.getString("authorityType");
         if (authorityType == null) {
            throw new IllegalArgumentException("Argument \"authorityType\" is marked as non-null but was passed a null value.");
         }
      }

      // For example, a bundle holding only relationId "r1" yields serviceName "", relationId "r1"
      // and authorityType "".
      return new SettingSecurityFragmentArgs(serviceName, relationId, authorityType);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingSecurityFragmentArgs)) {
         return false;
      } else {
         SettingSecurityFragmentArgs args = (SettingSecurityFragmentArgs) other;
         // Fields are compared in order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.serviceName, args.serviceName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.relationId, args.relationId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authorityType, args.authorityType)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
