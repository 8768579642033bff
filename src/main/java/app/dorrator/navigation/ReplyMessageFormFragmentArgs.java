/*
 * Holds the three navigation arguments of the reply-message form screen and rebuilds them from an
 * Android Bundle. fromBundle checks the keys in turn (serviceName, then relationId, then
 * shopMessage) and throws on the first one that is absent or null. An object returned by
 * fromBundle therefore has three non-null fields. equals, hashCode and toString each work over the
 * same three values, field by field.
 */
package app.dorrator.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import app.qrfragment.BundleArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;

public final class ReplyMessageFormFragmentArgs implements NavArgs {
    public final String serviceName;
    public final String relationId;
    public final MD13_DorraTorShopMessageParameter shopMessage;

    public static final ReplyMessageFormFragmentArgs fromBundle(Bundle bundle) {
        // The presence check for serviceName goes through BundleArgsHelper, while the other two
        // keys use Bundle.containsKey directly.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", ReplyMessageFormFragmentArgs.class, "serviceName")) {
            throw new IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getString returns null both for a key stored with a null value and for a value
        // that is not a String, so either case fails the check below.
        String serviceName = bundle.getString("serviceName");
        if (serviceName == null) {
            throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("relationId")) {
            throw new IllegalArgumentException("Required argument \"relationId\" is missing and does not have an android:defaultValue");
        }
        String relationId = bundle.getString("relationId");
        if (relationId == null) {
            throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("shopMessage")) {
            throw new IllegalArgumentException("Required argument \"shopMessage\" is missing and does not have an android:defaultValue");
        }
        // This test looks only at the class, never at the bundle, so it passes on every call or
        // throws UnsupportedOperationException on every call.
        if (!Parcelable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class)
                && !Serializable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class)) {
            throw new UnsupportedOperationException(MD13_DorraTorShopMessageParameter.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The raw value is cast without a type check, so a value of another type under this key
        // throws ClassCastException rather than IllegalArgumentException.
        MD13_DorraTorShopMessageParameter shopMessage = (MD13_DorraTorShopMessageParameter) bundle.get("shopMessage");
        if (shopMessage == null) {
            throw new IllegalArgumentException("Argument \"shopMessage\" is marked as non-null but was passed a null value.");
        }
        return new ReplyMessageFormFragmentArgs(serviceName, relationId, shopMessage);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyMessageFormFragmentArgs)) {
            return false;
        }
        ReplyMessageFormFragmentArgs replyMessageFormFragmentArgs = (ReplyMessageFormFragmentArgs) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so the
        // comparison still works for objects built with null fields.
        return Intrinsics.areEqual(this.serviceName, replyMessageFormFragmentArgs.serviceName) && Intrinsics.areEqual(this.relationId, replyMessageFormFragmentArgs.relationId) && Intrinsics.areEqual(this.shopMessage, replyMessageFormFragmentArgs.shopMessage);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31; field hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026. The public constructor accepts null, and a null field makes this
        // throw NullPointerException.
        return (((this.serviceName.hashCode() * 31) + this.relationId.hashCode()) * 31) + this.shopMessage.hashCode();
    }

    @Override
    public String toString() {
        return "MU13_07_ReplyMessageFormFragmentArgs(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", shopMessage=" + this.shopMessage + ")";
    }

    /**
     * Stores the values as given with no checks; only fromBundle enforces the non-null rule.
     */
    public ReplyMessageFormFragmentArgs(String serviceName, String relationId, MD13_DorraTorShopMessageParameter shopMessage) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.shopMessage = shopMessage;
    }
}
