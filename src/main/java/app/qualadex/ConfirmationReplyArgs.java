/*
 * Holds the four navigation arguments for a confirmation reply screen and rebuilds them from a
 * Bundle. fromBundle checks the keys in a fixed order: serviceName, relationId, shopMessage, then
 * userInputData. It throws IllegalArgumentException at the first key that is absent or mapped to
 * null, so every instance it returns has all four fields non-null. equals, hashCode and toString
 * compare, hash and print all four fields.
 */
package app.qualadex;

import app.memory.MessageFormatter;


import app.qrfragment.BundleArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationReplyArgs implements NavArgs {

    public final String relationId;

    public final String serviceName;

    public final MD13_DorraTorShopMessageParameter shopMessage;

    public final MD13_DorraTorInputData userInputData;

    /**
     * The constructor checks nothing itself. Callers must pass non-null values, because hashCode
     * calls hashCode on every field.
     */
    public ConfirmationReplyArgs(String str, String str2, MD13_DorraTorShopMessageParameter shopMessageParameter, MD13_DorraTorInputData inputData) {
        this.serviceName = str;
        this.relationId = str2;
        this.shopMessage = shopMessageParameter;
        this.userInputData = inputData;
    }

    public static final ConfirmationReplyArgs fromBundle(Bundle bundle) {
        // A key that is present but mapped to null passes this presence check and is caught by the
        // null test that follows.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", ConfirmationReplyArgs.class, "serviceName")) {
            throw new IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("serviceName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("relationId")) {
            throw new IllegalArgumentException("Required argument \"relationId\" is missing and does not have an android:defaultValue");
        } else {
            String string2 = bundle.getString("relationId");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("shopMessage")) {
                throw new IllegalArgumentException("Required argument \"shopMessage\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class) || Serializable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class)) {
                // Bundle.get returns the raw stored object. A value of some other type fails this
                // cast with ClassCastException rather than IllegalArgumentException.
                MD13_DorraTorShopMessageParameter shopMessageParameter2 = (MD13_DorraTorShopMessageParameter) bundle.get("shopMessage");
                if (shopMessageParameter2 == null) {
                    throw new IllegalArgumentException("Argument \"shopMessage\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("userInputData")) {
                    throw new IllegalArgumentException("Required argument \"userInputData\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(MD13_DorraTorInputData.class) || Serializable.class.isAssignableFrom(MD13_DorraTorInputData.class)) {
                    MD13_DorraTorInputData inputData2 = (MD13_DorraTorInputData) bundle.get("userInputData");
                    if (inputData2 != null) {
                        return new ConfirmationReplyArgs(string, string2, shopMessageParameter2, inputData2);
                    }
                    throw new IllegalArgumentException("Argument \"userInputData\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(MessageFormatter.format(MD13_DorraTorInputData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new UnsupportedOperationException(MessageFormatter.format(MD13_DorraTorShopMessageParameter.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationReplyArgs)) {
            return false;
        }
        ConfirmationReplyArgs confirmationReplyArgs = (ConfirmationReplyArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        return Intrinsics.areEqual(this.serviceName, confirmationReplyArgs.serviceName) && Intrinsics.areEqual(this.relationId, confirmationReplyArgs.relationId) && Intrinsics.areEqual(this.shopMessage, confirmationReplyArgs.shopMessage) && Intrinsics.areEqual(this.userInputData, confirmationReplyArgs.userInputData);
    }

    public int hashCode() {
        // Folds the field hashes with multiplier 31 in the order serviceName, relationId,
        // shopMessage, userInputData. For example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4
        // = 31810.
        return this.userInputData.hashCode() + ((this.shopMessage.hashCode() + ((this.serviceName.hashCode() * 31 + this.relationId.hashCode()) * 31)) * 31);
    }

    public String toString() {
        String str = this.serviceName;
        String str2 = this.relationId;
        MD13_DorraTorShopMessageParameter shopMessageParameter = this.shopMessage;
        MD13_DorraTorInputData inputData = this.userInputData;
        StringBuilder sb = new StringBuilder();
        sb.append("MU13_10_ConfirmationReplyMessageFragmentArgs(serviceName=");
        sb.append(str);
        sb.append(", relationId=");
        sb.append(str2);
        sb.append(", shopMessage=");
        sb.append(shopMessageParameter);
        sb.append(", userInputData=");
        sb.append(inputData);
        sb.append(")");
        return sb.toString();
    }
}
