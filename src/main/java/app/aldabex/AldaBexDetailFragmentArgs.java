/*
 * Holds the one required navigation argument for the detail screen, a LocalDate, and rebuilds it
 * from a Bundle. fromBundle checks that the "date" key exists and that the type can be stored in a
 * bundle. It then reads the value and rejects null before constructing the instance. Equality and
 * hashing depend only on the date.
 */
package app.aldabex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import app.qrfragment.BundleArgsHelper;

import app.memory.MessageFormatter;

public final class AldaBexDetailFragmentArgs implements NavArgs {
   public final LocalDate date;

   /**
    * Either returns a fully populated instance or throws. It never returns null, and it checks
    * that the key is present before reading the value.
    */
   public static final AldaBexDetailFragmentArgs fromBundle(Bundle bundle) {
      if (!BundleArgsHelper.containsKey(bundle, "bundle", AldaBexDetailFragmentArgs.class, "date")) {
         throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
      } else {
         LocalDate date;
         // LocalDate implements Serializable, so this check passes and the
         // UnsupportedOperationException is never reached for this type.
         if (!Parcelable.class.isAssignableFrom(LocalDate.class) && !Serializable.class.isAssignableFrom(LocalDate.class)) {
            throw new UnsupportedOperationException(MessageFormatter.concat(LocalDate.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
         } else {
            // A key that is present but holds a null value still gets this far and is rejected
            // just below.
            date = (LocalDate)bundle.get("date");
            if (date == null) {
               throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            } else {
               return new AldaBexDetailFragmentArgs(date);
            }
         }
      }
   }

   public AldaBexDetailFragmentArgs(LocalDate date) {
      super();
      this.date = date;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference goes straight to true. Otherwise the other object must be this type
      // with an equal date.
      if (this != other) {
         if (!(other instanceof AldaBexDetailFragmentArgs)) {
            return false;
         }

         AldaBexDetailFragmentArgs args = (AldaBexDetailFragmentArgs)other;
         if (!Intrinsics.areEqual(this.date, args.date)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.date.hashCode();
   }

   @Override
   public String toString() {
      return "MU08_40_AldaBexDetailFragmentArgs(date=" + this.date + ")";
   }
}
