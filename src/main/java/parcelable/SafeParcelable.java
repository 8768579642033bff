/*
 * Parcelable marker that adds a shared sentinel string constant for absent text.
 */
package parcelable;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
