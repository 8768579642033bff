/*
 * Navigation argument holder carrying one required MD75_RequestCompleteParam. fromBundle checks
 * that the key exists and that the type can live in a Bundle, then reads the value and rejects
 * null with IllegalArgumentException. equals compares the wrapped params by identity, and hashCode
 * uses the param's own hashCode, so identical params always hash alike.
 */
package app.remote.stop;

import androidx.navigation.NavArgs;

import app.memory.MessageFormatter;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_RequestCompleteParam;

import app.qrfragment.BundleArgsHelper;

public final class RemoteStopRequestCompletionArgs implements NavArgs {
    public final MD75_RequestCompleteParam requestParam;

    public RemoteStopRequestCompletionArgs(MD75_RequestCompleteParam requestParam) {
        this.requestParam = requestParam;
    }

    public static final RemoteStopRequestCompletionArgs fromBundle(Bundle bundle) {
        // Checked before reading so a missing key gets its own message instead of surfacing as a
        // null value.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", RemoteStopRequestCompletionArgs.class, "requestParam")) {
            throw new IllegalArgumentException("Required argument \"requestParam\" is missing and does not have an android:defaultValue");
        }
        // A custom object can sit in a Bundle only as Parcelable or Serializable; otherwise
        // fromBundle stops with UnsupportedOperationException before reading.
        if (!Parcelable.class.isAssignableFrom(MD75_RequestCompleteParam.class)
                && !Serializable.class.isAssignableFrom(MD75_RequestCompleteParam.class)) {
            throw new UnsupportedOperationException(MessageFormatter.concat(MD75_RequestCompleteParam.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns the raw object, so a value of some other type here raises
        // ClassCastException.
        MD75_RequestCompleteParam param = (MD75_RequestCompleteParam) bundle.get("requestParam");
        if (param == null) {
            throw new IllegalArgumentException("Argument \"requestParam\" is marked as non-null but was passed a null value.");
        }
        return new RemoteStopRequestCompletionArgs(param);
    }

    @Override
    public final String toString() {
        return "MU75_12_RemoteStopRequestCompletionFragmentArgs(requestParam=" + this.requestParam + ")";
    }

    @Override
    public final int hashCode() {
        return requestParam.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // With ==, two args are equal only when they wrap the very same param object.
            return (obj instanceof RemoteStopRequestCompletionArgs) && this.requestParam == ((RemoteStopRequestCompletionArgs) obj).requestParam;
        }
        return true;
    }
}
