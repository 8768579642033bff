/*
 * Reads the completion parameter for the completion screen out of a navigation argument Bundle and
 * wraps it. fromBundle is the entry point: it needs the "completeParam" key, needs the parameter
 * type to be Parcelable or Serializable, and rejects a null value. An instance built by fromBundle
 * therefore holds a non-null parameter.
 */
package app.authority.complete;

import android.os.Bundle;
import android.os.Parcelable;

import app.qrfragment.BundleArgsHelper;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam;
import androidx.navigation.NavArgs;

public final class CompleteAuthorityFragmentArgs implements NavArgs {
    public final MD07_CompleteAuthorityParam completeParam;

    public CompleteAuthorityFragmentArgs(MD07_CompleteAuthorityParam mD07CompleteAuthorityParam) {
        this.completeParam = mD07CompleteAuthorityParam;
    }

    public static final CompleteAuthorityFragmentArgs fromBundle(Bundle bundle) {
        // A missing key is an error because this argument has no default value to fall back on.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", CompleteAuthorityFragmentArgs.class, "completeParam")) {
            throw new IllegalArgumentException("Required argument \"completeParam\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, not on the value, so for a type that qualifies it passes on
        // every call.
        if (Parcelable.class.isAssignableFrom(MD07_CompleteAuthorityParam.class) || Serializable.class.isAssignableFrom(MD07_CompleteAuthorityParam.class)) {
            MD07_CompleteAuthorityParam mD07CompleteAuthorityParam = (MD07_CompleteAuthorityParam) bundle.get("completeParam");
            if (mD07CompleteAuthorityParam != null) {
                return new CompleteAuthorityFragmentArgs(mD07CompleteAuthorityParam);
            }
            throw new IllegalArgumentException("Argument \"completeParam\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(MD07_CompleteAuthorityParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Parameters are compared by reference, not with their own equals; this still agrees with
        // hashCode, since the same object gives the same hash.
        return (obj instanceof CompleteAuthorityFragmentArgs) && this.completeParam == ((CompleteAuthorityFragmentArgs) obj).completeParam;
    }

    public int hashCode() {
        // Throws NullPointerException if the instance was built directly with a null parameter.
        return this.completeParam.hashCode();
    }

    public String toString() {
        return "MU07_06_CompleteAuthorityFragmentArgs(completeParam=" + this.completeParam + ")";
    }
}
