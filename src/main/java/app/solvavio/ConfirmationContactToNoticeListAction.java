/*
 * Navigation directions for a single fixed action id, carrying a service name and a relation id as
 * string arguments. Two instances are equal when both strings match. The action id is left out of
 * the comparison because every instance holds the same one.
 */
package app.solvavio;


import android.os.Bundle;


import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

/** Navigation action from the MU13_09 confirmation screen to the MU13_13 notice list (lost; written in the form of MU13_08's and MU13_10's). */
public final class ConfirmationContactToNoticeListAction implements NavDirections {
    /** Default constructor. */
    public ConfirmationContactToNoticeListAction() {
        this("", "");
    }

    public ConfirmationContactToNoticeListAction(String serviceName, String relationId) {
        // Null values are rejected here, so hashCode and getArguments never meet a null field.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");

        this.serviceName = serviceName;
        this.relationId = relationId;

        this.actionId = R.id.action_mu13_09_confirmation_contact_shop_to_mu13_13_remote_maintenance_notice_list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ConfirmationContactToNoticeListAction)) {
            return false;
        }

        ConfirmationContactToNoticeListAction that = (ConfirmationContactToNoticeListAction) obj;

        if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.relationId, that.relationId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller can change it without affecting this
        // action.
        Bundle result = new Bundle();
        result.putString("serviceName", this.serviceName);
        result.putString("relationId", this.relationId);
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the strings as 31 * hash(serviceName) + hash(relationId), consistent with
        // equals. For example, "a" and "b" give 31 * 97 + 98 = 3105.
        int result = this.serviceName.hashCode();
        result = 31 * result + this.relationId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionMu1309ConfirmationContactShopToMu1313DorraTorNoticeList(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ")";
    }

    public final String serviceName;
    public final String relationId;
    public final int actionId;
}
