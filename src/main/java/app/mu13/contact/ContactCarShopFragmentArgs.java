/*
 * Holds the three navigation arguments of the contact-shop screen and rebuilds them from a Bundle.
 * fromBundle reads serviceName, then relationId, then shopMessage, and returns an instance only
 * when all three are present and non-null. equals, hashCode and toString work on those same three
 * fields, so two instances built from equal bundles compare equal.
 */
package app.mu13.contact;

import HashUtil.HashCombiner;
import androidx.navigation.NavArgs;

import app.memory.MessageFormatter;

import app.qrfragment.BundleArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;

public final class ContactCarShopFragmentArgs implements NavArgs {
    public final String serviceName;

    public final String relationId;

    public final MD13_DorraTorShopMessageParameter shopMessage;

    public ContactCarShopFragmentArgs(String serviceName, String relationId, MD13_DorraTorShopMessageParameter shopMessage) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.shopMessage = shopMessage;
    }

    /**
     * The checks run in a fixed order and stop at the first failure, each with an
     * IllegalArgumentException. A missing key throws the "Required argument ... is missing" error,
     * and a key mapped to null throws the "marked as non-null" error. For example, a bundle with
     * serviceName set but no relationId fails at relationId and never looks at shopMessage.
     */
    public static final ContactCarShopFragmentArgs fromBundle(Bundle bundle) {
        // serviceName's presence is checked through BundleArgsHelper, while relationId and
        // shopMessage are tested with Bundle.containsKey directly.
        if (BundleArgsHelper.containsKey(bundle, "bundle", ContactCarShopFragmentArgs.class, "serviceName")) {
            String string = bundle.getString("serviceName");
            if (string != null) {
                if (bundle.containsKey("relationId")) {
                    String string2 = bundle.getString("relationId");
                    if (string2 != null) {
                        if (bundle.containsKey("shopMessage")) {
                            // This tests the class, not the stored value, so for a given build it
                            // either always throws or never does. It runs only once the
                            // shopMessage key is known to be present.
                            if (!Parcelable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class) && !Serializable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class)) {
                                throw new UnsupportedOperationException(MessageFormatter.format(MD13_DorraTorShopMessageParameter.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                            }
                            // Read with the untyped get, so the stored object must be an
                            // MD13_DorraTorShopMessageParameter or the cast throws
                            // ClassCastException.
                            MD13_DorraTorShopMessageParameter parcelable = (MD13_DorraTorShopMessageParameter) bundle.get("shopMessage");
                            if (parcelable != null) {
                                return new ContactCarShopFragmentArgs(string, string2, parcelable);
                            }
                            throw new IllegalArgumentException("Argument \"shopMessage\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"shopMessage\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"relationId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise any non-instance, including null, is
        // unequal, and the three fields are compared in order with null-safe equality.
        if (this != other) {
            if (!(other instanceof ContactCarShopFragmentArgs)) {
                return false;
            }
            ContactCarShopFragmentArgs contactCarShopFragmentArgs = (ContactCarShopFragmentArgs) other;
            if (!Intrinsics.areEqual(this.serviceName, contactCarShopFragmentArgs.serviceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.relationId, contactCarShopFragmentArgs.relationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shopMessage, contactCarShopFragmentArgs.shopMessage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // serviceName and shopMessage are dereferenced here, so both must be non-null, as
        // fromBundle ensures. A direct constructor call with null in either would make this throw
        // NullPointerException.
        return this.shopMessage.hashCode() + HashCombiner.combine(this.relationId, this.serviceName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "MU13_06_ContactCarShopFragmentArgs(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", shopMessage=" + this.shopMessage + ')';
    }
}
