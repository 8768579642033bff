/*
 * Navigation directions that carry a service name and a relation id to a remote maintenance notice
 * list destination, always under one fixed action id. getArguments puts both strings into a new
 * Bundle under the keys serviceName and relationId. Equality and hashing use only those two
 * strings.
 */
package app.qualadex;


import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationReplyToNoticeListAction implements NavDirections {

    public final int actionId;
    public final String serviceName;
    public final String relationId;

    /**
     * The no-argument form passes two empty strings, which pass the non-null checks.
     */
    public ConfirmationReplyToNoticeListAction() {
        this("", "");
    }

    public ConfirmationReplyToNoticeListAction(String serviceName, String relationId) {
    	// checkNotNullParameter throws before any field is set, so an instance never holds a null
    	// string.
    	Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        // Every instance gets this same id, which is why equals and hashCode leave it out.
        actionId = R.id.action_mu13_10_confirmation_reply_to_mu13_13_remote_maintenance_notice_list;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to it don't reach this
        // object.
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationReplyToNoticeListAction)) {
            return false;
        }
        ConfirmationReplyToNoticeListAction confirmationReplyToNoticeListAction = (ConfirmationReplyToNoticeListAction) obj;
        return Intrinsics.areEqual(this.serviceName, confirmationReplyToNoticeListAction.serviceName) && Intrinsics.areEqual(this.relationId, confirmationReplyToNoticeListAction.relationId);
    }

    public int hashCode() {
        // For example, a serviceName hash of 2 and a relationId hash of 5 give 2*31+5 = 67.
        return this.relationId.hashCode() + (this.serviceName.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ActionMu1310ConfirmationReplyToMu1313DorraTorNoticeList(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ")";
    }
}
