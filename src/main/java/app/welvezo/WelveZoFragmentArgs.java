/*
 * A navigation argument holder that carries one required MD01_WelveZoParam value. fromBundle reads
 * it from a Bundle under the key completeParam and throws IllegalArgumentException for a missing
 * key or a null value, so instances built there always hold a value. equals, hashCode and toString
 * depend only on that one field.
 */
package app.welvezo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.memory.MessageFormatter;

import app.qrfragment.BundleArgsHelper;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam;

public final class WelveZoFragmentArgs implements NavArgs {
  @NonNull
  public final MD01_WelveZoParam completeParam;

  @SuppressWarnings("unchecked")
  public WelveZoFragmentArgs(@NonNull final MD01_WelveZoParam completeParam) {
    this.completeParam = completeParam;
  }

  @SuppressWarnings("unchecked")
  public static WelveZoFragmentArgs fromBundle(@NonNull final Bundle bundle) {
    final MD01_WelveZoParam completeParam;
    // The key must be present, because no fallback value is applied here.
    if(BundleArgsHelper.containsKey(bundle,"bundle",WelveZoFragmentArgs.class,"completeParam")) {
      // Enum types implement Serializable, so this check passes for MD01_WelveZoParam
      // constants.
      if (!Parcelable.class.isAssignableFrom(MD01_WelveZoParam.class)
          && !Serializable.class.isAssignableFrom(MD01_WelveZoParam.class)) {
        throw new UnsupportedOperationException(MessageFormatter.concat(MD01_WelveZoParam.class.getName(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
      // Bundle.get returns an Object, so a value of another type stored under this key fails this
      // cast with ClassCastException.
      completeParam = (MD01_WelveZoParam) bundle.get("completeParam");
      if (completeParam == null) {
        throw new IllegalArgumentException("Argument \"completeParam\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"completeParam\" is missing and does not have an android:defaultValue");
    }
    return new WelveZoFragmentArgs(completeParam);
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if(this == object) {
      return true;
    }
    if(object == null || getClass() != object.getClass()) {
      return false;
    }
    WelveZoFragmentArgs that = (WelveZoFragmentArgs)object;
    // Reference comparison is enough here because each enum constant is a single instance.
    if(completeParam != that.completeParam) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This is consistent with equals, since both use only completeParam.
    return completeParam.hashCode();
  }

  @Override
  public String toString() {
    return "MU01_14_WelveZoFragmentArgs(completeParam=" + completeParam + ")";
  }
}
