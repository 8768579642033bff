/*
 * Typed holder for one required navigation argument, requestCompleteParam. fromBundle either
 * returns a fully filled object or throws: a missing key gives IllegalArgumentException, a null
 * value gives another IllegalArgumentException, and a parameter class that is neither Parcelable
 * nor Serializable gives UnsupportedOperationException. equals compares the parameter by identity,
 * while hashCode uses the parameter's own hashCode.
 */
package app.requestcomplete;


import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam;
import androidx.navigation.NavArgs;

public final class RequestCompleteFragmentArgs implements NavArgs {

    public final MD76_RequestCompleteParam requestCompleteParam;

    public RequestCompleteFragmentArgs(MD76_RequestCompleteParam requestCompleteParam) {
        this.requestCompleteParam = requestCompleteParam;
    }

    public static RequestCompleteFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the bundle rebuild the app's own Parcelable classes
        // when the value is read.
        bundle.setClassLoader(RequestCompleteFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("requestCompleteParam")) {
            throw new IllegalArgumentException("Required argument \"requestCompleteParam\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MD76_RequestCompleteParam.class) || Serializable.class.isAssignableFrom(MD76_RequestCompleteParam.class)) {
            // The cast throws ClassCastException if the key holds an object of another type.
            MD76_RequestCompleteParam requestCompleteParam = (MD76_RequestCompleteParam) bundle.get("requestCompleteParam");
            if (requestCompleteParam == null) {
                throw new IllegalArgumentException("Argument \"requestCompleteParam\" is marked as non-null but was passed a null value.");
            } else {
                return new RequestCompleteFragmentArgs(requestCompleteParam);
            }
        } else {
            throw new UnsupportedOperationException(MD76_RequestCompleteParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            RequestCompleteFragmentArgs that = (RequestCompleteFragmentArgs) object;
            // Identity comparison: two args holding distinct but equal parameter objects are not
            // equal.
            return (this.requestCompleteParam == that.requestCompleteParam);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // fromBundle never builds an instance with a null parameter, so this call has a value when
        // the object came from a bundle.
        return requestCompleteParam.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MU76_02_RequestCompleteFragmentArgs");
        builder.append("(requestCompleteParam=");
        builder.append(requestCompleteParam);
        builder.append(")");
        return builder.toString();
    }
}
