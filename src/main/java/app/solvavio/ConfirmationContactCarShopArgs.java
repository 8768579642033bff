package app.solvavio;


import app.memory.MessageFormatter;
import app.memory.StringConcat5;

import app.qrfragment.BundleArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/** Navigation arguments of the MU13_09 confirmation contact car shop fragment (lost; written in the form of MU13_08's args, with the keys ActionMu1306ToMu1309 puts in its bundle). */
public final class ConfirmationContactCarShopArgs implements NavArgs {
    /**
     * No null checks run here; fromBundle rejects missing or null values, and hashCode assumes all
     * four fields are non-null.
     */
    public ConfirmationContactCarShopArgs(String serviceName,
                                              String relationId,
                                              MD13_DorraTorShopMessageParameter shopMessage,
                                              MD13_DorraTorInputData userInputData) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.shopMessage = shopMessage;
        this.userInputData = userInputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ConfirmationContactCarShopArgs)) {
            return false;
        }

        ConfirmationContactCarShopArgs that = (ConfirmationContactCarShopArgs) obj;

        if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.relationId, that.relationId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.shopMessage, that.shopMessage)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userInputData, that.userInputData)) {
            return false;
        }

        return true;
    }

    /**
     * Reads the four required arguments in order and throws IllegalArgumentException at the first
     * one that is absent or null. There are no defaults, so an empty Bundle fails on serviceName.
     */
    public static final ConfirmationContactCarShopArgs fromBundle(Bundle bundle) {
        if (!BundleArgsHelper.containsKey(bundle, "bundle", ConfirmationContactCarShopArgs.class, "serviceName")) {
            throw new IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue");
        }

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

        // Tests the declared class, not the stored value, so it gives the same answer on every
        // call. It throws UnsupportedOperationException rather than IllegalArgumentException.
        if (!Parcelable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class) && !Serializable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class)) {
            throw new UnsupportedOperationException(MessageFormatter.format(MD13_DorraTorShopMessageParameter.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }

        // bundle.get returns the raw object, so the cast throws ClassCastException if another type
        // was stored under this key.
        MD13_DorraTorShopMessageParameter shopMessage = (MD13_DorraTorShopMessageParameter) bundle.get("shopMessage");

        // A key present with a null value passes containsKey, so this check is still needed.
        if (shopMessage == null) {
            throw new IllegalArgumentException("Argument \"shopMessage\" is marked as non-null but was passed a null value.");
        }

        if (!bundle.containsKey("userInputData")) {
            throw new IllegalArgumentException("Required argument \"userInputData\" is missing and does not have an android:defaultValue");
        }

        if (!Parcelable.class.isAssignableFrom(MD13_DorraTorInputData.class) && !Serializable.class.isAssignableFrom(MD13_DorraTorInputData.class)) {
            throw new UnsupportedOperationException(MessageFormatter.format(MD13_DorraTorInputData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }

        MD13_DorraTorInputData userInputData = (MD13_DorraTorInputData) bundle.get("userInputData");

        if (userInputData == null) {
            throw new IllegalArgumentException("Argument \"userInputData\" is marked as non-null but was passed a null value.");
        }

        return new ConfirmationContactCarShopArgs(serviceName, relationId, shopMessage, userInputData);
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 before each next field is added, so field order
        // changes the result.
        int result = this.serviceName.hashCode() * 31;
        result = (result + this.relationId.hashCode()) * 31;
        // With result 62 and a shopMessage hash of 1, this gives (1 + 62) * 31 = 1953. Adding a
        // userInputData hash of 2 then returns 1955.
        result = (this.shopMessage.hashCode() + result) * 31;
        return this.userInputData.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text names the fragment args class, not this class, and that is the name logs show.
        return StringConcat5.concat(
                "MU13_09_ConfirmationContactCarShopFragmentArgs(serviceName=",
                this.serviceName,
                ", relationId=",
                this.relationId,
                ", shopMessage=")
                .append(this.shopMessage)
                .append(", userInputData=")
                .append(this.userInputData)
                .append(")")
                .toString();
    }

    public final String serviceName;

    public final String relationId;

    public final MD13_DorraTorShopMessageParameter shopMessage;

    public final MD13_DorraTorInputData userInputData;
}
