/*
 * Holds the single required navigation argument, requestCompleteParam. fromBundle reads it out of
 * the argument Bundle, checks it and wraps it in an immutable holder whose equals and hashCode
 * depend only on that value.
 */
package requestcomplete;


import android.os.Bundle;
import android.os.Parcelable;

import app.memory.MessageFormatter;

import app.qrfragment.BundleArgsHelper;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam;
import androidx.navigation.NavArgs;

public final class RequestCompleteFragmentArgs implements NavArgs {

    public final MD76_RequestCompleteParam requestCompleteParam;

    /**
     * Each failure throws instead of returning. An absent key or a null value gives
     * IllegalArgumentException. A parameter type that is neither Parcelable nor Serializable gives
     * UnsupportedOperationException.
     */
    public static final RequestCompleteFragmentArgs fromBundle(Bundle bundle) {
        MD76_RequestCompleteParam requestCompleteParam;
        if (BundleArgsHelper.containsKey(bundle, "bundle", RequestCompleteFragmentArgs.class, "requestCompleteParam")) {
            if (Parcelable.class.isAssignableFrom(MD76_RequestCompleteParam.class) || Serializable.class.isAssignableFrom(MD76_RequestCompleteParam.class)) {
                // Bundle.get returns Object, so the value is cast. The class check above has
                // already confirmed that the class is Parcelable or Serializable.
                requestCompleteParam = (MD76_RequestCompleteParam) bundle.get("requestCompleteParam");
                if (requestCompleteParam == null) {
                    throw new IllegalArgumentException("Argument \"requestCompleteParam\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MessageFormatter.concat(MD76_RequestCompleteParam.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"requestCompleteParam\" is missing and does not have an android:defaultValue");
        }
        return new RequestCompleteFragmentArgs(requestCompleteParam);
    }

    public int hashCode() {
        return this.requestCompleteParam.hashCode();
    }

    public RequestCompleteFragmentArgs(MD76_RequestCompleteParam requestCompleteParam) {
        this.requestCompleteParam = requestCompleteParam;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The comparison is by reference, so two holders are equal only when they wrap the same
        // parameter object, not merely equal ones.
        if ((obj instanceof RequestCompleteFragmentArgs) && this.requestCompleteParam == ((RequestCompleteFragmentArgs) obj).requestCompleteParam) {
            return true;
        }
        return false;
    }

    public String toString() {
        return "MU76_02_RequestComplete18PhvFragmentArgs(requestCompleteParam=" + this.requestCompleteParam + ")";
    }
}
