/*
 * Carries the one navigation argument, completeType: fromBundle reads it from the argument Bundle,
 * checks that it is present, storable and non-null, and wraps it in an immutable holder. equals
 * and hashCode work only on that value, so two holders match when they hold the same completeType
 * instance.
 */
package alvonex;


import android.os.Bundle;
import android.os.Parcelable;

import app.memory.MessageFormatter;

import app.qrfragment.BundleArgsHelper;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_10_AlvoNex.CompleteType;
import androidx.navigation.NavArgs;

public final class AlvoNexFragmentArgs implements NavArgs {

    public final CompleteType completeType;

    public int hashCode() {
        return this.completeType.hashCode();
    }

    public AlvoNexFragmentArgs(CompleteType completeType) {
        this.completeType = completeType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof AlvoNexFragmentArgs) && this.completeType == ((AlvoNexFragmentArgs) obj).completeType) {
            return true;
        }
        return false;
    }

    public String toString() {
        return "MU73_10_AlvoNexFragmentArgs(completeType=" + this.completeType + ")";
    }

    /**
     * Fails fast instead of returning a holder with a null field: a missing key or a null value
     * gives IllegalArgumentException, and a type that is neither Parcelable nor Serializable gives
     * UnsupportedOperationException.
     */
    public static final AlvoNexFragmentArgs fromBundle(Bundle bundle) {
        CompleteType completeType;
        if (BundleArgsHelper.containsKey(bundle, "bundle", AlvoNexFragmentArgs.class, "completeType")) {
            // The type is checked at run time because Bundle.get returns Object, which is cast
            // below.
            if (Parcelable.class.isAssignableFrom(CompleteType.class) || Serializable.class.isAssignableFrom(CompleteType.class)) {
                completeType = (CompleteType) bundle.get("completeType");
                if (completeType == null) {
                    throw new IllegalArgumentException("Argument \"completeType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MessageFormatter.concat(CompleteType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"completeType\" is missing and does not have an android:defaultValue");
        }
        return new AlvoNexFragmentArgs(completeType);
    }
}
