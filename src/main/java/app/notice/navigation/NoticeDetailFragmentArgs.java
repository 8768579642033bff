/*
 * Reads and holds the three required navigation arguments of the notice detail destination.
 * fromBundle checks each key in turn and rejects a missing key or a null value with
 * IllegalArgumentException. It builds the args only when all three are present and non-null.
 * equals and hashCode are value-based over the same three fields.
 */
package app.notice.navigation;

import app.qrfragment.BundleArgsHelper;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;

public final class NoticeDetailFragmentArgs implements NavArgs {
    public final String serviceName;
    public final String relationId;
    public final MD13_DorraTorShopMessageParameter shopMessage;

    public static final NoticeDetailFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // serviceName is checked through BundleArgsHelper, the other two keys with
        // bundle.containsKey directly; since the checks run in order, a bundle missing several
        // keys reports serviceName first.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", NoticeDetailFragmentArgs.class, "serviceName")) {
            throw new IllegalArgumentException("Required argument \"serviceName\" is missing and does" +
                    " not have an android:defaultValue");
        } else {
            String string = bundle.getString("serviceName");
            if (string != null) {
                str = string;
            } else {
                // A key that is present but mapped to null passes the containsKey check and is
                // caught here instead.
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        }
        if (!bundle.containsKey("relationId")) {
            throw new IllegalArgumentException("Required argument \"relationId\" is missing and does" +
                    " not have an android:defaultValue");
        }
        String string2 = bundle.getString("relationId");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("shopMessage")) {
            throw new IllegalArgumentException("Required argument \"shopMessage\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(MD13_DorraTorShopMessageParameter.class) && !Serializable.class.isAssignableFrom(
                    MD13_DorraTorShopMessageParameter.class)) {
            throw new UnsupportedOperationException(MD13_DorraTorShopMessageParameter.class.getName() + " must implement Parcelable or Serializable or must " +
                    "be an Enum.");
        } else {
            // bundle.get returns the stored object as it is, so a value of another type throws
            // ClassCastException at this cast.
            MD13_DorraTorShopMessageParameter shopMessage = (MD13_DorraTorShopMessageParameter) bundle.get("shopMessage");
            if (shopMessage != null) {
                return new NoticeDetailFragmentArgs(str, string2, shopMessage);
            } else {
                throw new IllegalArgumentException("Argument \"shopMessage\" is marked as non-null but was passed a null value.");
            }
        }
    }

    /**
     * Performs no null checks. Only fromBundle guarantees non-null fields, and hashCode
     * dereferences all three.
     */
    public NoticeDetailFragmentArgs(String serviceName,
                                    String relationId,
                                    MD13_DorraTorShopMessageParameter shopMessage) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.shopMessage = shopMessage;
    }

    @Override
    public final int hashCode() {
        int serviceNameHash = serviceName.hashCode();
        // For field hashes a, b and c the result is (a*31 + b)*31 + c; for example, 1, 2 and 3
        // give 1026.
        int combined = ((serviceNameHash * 31) + relationId.hashCode()) * 31;
        MD13_DorraTorShopMessageParameter message = shopMessage;
        return combined + message.hashCode();
    }

    @Override
    public final String toString() {
        var relationId = this.relationId;
        var resultValueOfCompact = shopMessage;

        return "MU13_14_NoticeDetailFragmentArgs(serviceName=" + serviceName + ", relationId=" + relationId + ", shopMessage=" + resultValueOfCompact +")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NoticeDetailFragmentArgs)) {
            return false;
        }
        NoticeDetailFragmentArgs that = (NoticeDetailFragmentArgs) other;
        if (!Intrinsics.areEqual(serviceName, that.serviceName)) {
            return false;
        } else if (!Intrinsics.areEqual(relationId, that.relationId)) {
            return false;
        } else {
            // Equality of shopMessage rests on that class's own equals.
            return Intrinsics.areEqual(shopMessage, that.shopMessage);
        }
    }
}
