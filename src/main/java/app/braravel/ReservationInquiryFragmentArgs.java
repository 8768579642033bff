/*
 * Navigation arguments for the reservation inquiry screen: a service name, a relation id and a
 * shop message parameter, all required and non-null. fromBundle reads them from a Bundle in that
 * order and throws on the first one that is absent or null, so a successful call always yields
 * three non-null values. equals, hashCode and toString are all defined over the three fields, so
 * two instances with equal fields count as equal.
 */
package app.braravel;

import HashUtil.HashCombiner;

import app.memory.MessageFormatter;
import app.memory.StringConcat5;

import app.qrfragment.BundleArgsHelper;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationInquiryFragmentArgs implements NavArgs {
    public final String serviceName;

    public final String relationId;

    public final MD13_DorraTorShopMessageParameter shopMessage;

    public ReservationInquiryFragmentArgs(String serviceName, String relationId, MD13_DorraTorShopMessageParameter shopMessage) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.shopMessage = shopMessage;
    }

    public static final ReservationInquiryFragmentArgs fromBundle(Bundle bundle) {
        MD13_DorraTorShopMessageParameter shopMessage;
        String serviceName;
        String relationId;
        // The serviceName key is checked through BundleArgsHelper, while relationId and
        // shopMessage are checked directly on the bundle.
        if (BundleArgsHelper.containsKey(bundle, "bundle", ReservationInquiryFragmentArgs.class, "serviceName")) {
            serviceName = bundle.getString("serviceName");
            // A key that is present but mapped to null is rejected separately from a missing key,
            // so the two failures carry different messages.
            if (serviceName != null) {
                if (bundle.containsKey("relationId")) {
                    relationId = bundle.getString("relationId");
                    if (relationId == null) {
                        throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
                    } else if (bundle.containsKey("shopMessage")) {
                        // This tests the parameter class itself, not the stored value, so for a
                        // given class it passes or fails the same way for every bundle.
                        if (Parcelable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class) || Serializable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class)) {
                            // bundle.get returns an Object; if the key holds some other type, the
                            // cast throws ClassCastException instead of one of the messages below.
                            shopMessage = (MD13_DorraTorShopMessageParameter) bundle.get("shopMessage");
                            if (shopMessage == null) {
                                throw new IllegalArgumentException("Argument \"shopMessage\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new UnsupportedOperationException(MessageFormatter.format(MD13_DorraTorShopMessageParameter.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"shopMessage\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"relationId\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue");
        }
        return new ReservationInquiryFragmentArgs(serviceName, relationId, shopMessage);
    }

    @Override
    public final int hashCode() {
        // serviceName and shopMessage are dereferenced here, so hashCode needs both to be
        // non-null, which fromBundle guarantees but the constructor does not check. For example, a
        // serviceName hash of 2 gives 62 before relationId is combined in.
        int hash = this.serviceName.hashCode() * 31;
        int combined = HashCombiner.combine(this.relationId, hash, 31);
        // shopMessage's hash is added last, with no further multiply by 31.
        return this.shopMessage.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringConcat5.concat("MU13_05_ReservationInquiryFragmentArgs(serviceName=", this.serviceName, ", relationId=", this.relationId,
                ", shopMessage=").append(this.shopMessage).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReservationInquiryFragmentArgs)) {
            return false;
        }
        ReservationInquiryFragmentArgs other = (ReservationInquiryFragmentArgs) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, and the checks
        // stop at the first field that differs.
        if (!Intrinsics.areEqual(this.serviceName, other.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, other.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopMessage, other.shopMessage)) {
            return false;
        }
        return true;
    }
}
