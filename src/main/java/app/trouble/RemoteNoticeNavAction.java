/*
 * Navigation directions from the trouble screen to the remote maintenance notice list, carrying a
 * service name and a relation id. The navigation component reads getActionId for the action and
 * getArguments for the bundle. equals and hashCode compare the two strings by value.
 */
package app.trouble;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteNoticeNavAction implements NavDirections {
    public final int actionId;

    public final String relationId;
    public final String serviceName;

    public RemoteNoticeNavAction(String serviceName, String relationId) {
        // Both strings must be non-null and a null fails here. That is what lets hashCode call
        // hashCode on them with no null check.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.actionId = R.id.action_mu33_01_trouble_fragment_to_md13_13_remote_maintenance_notice_list_nav;
    }

    /**
     * Default instance with empty strings for both arguments.
     */
    public RemoteNoticeNavAction() {
        this("", "");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle keys must match the argument names the destination reads.
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", relationId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteNoticeNavAction)) {
            return false;
        }
        RemoteNoticeNavAction remoteNoticeNavAction = (RemoteNoticeNavAction) other;
        if (!Intrinsics.areEqual(serviceName, remoteNoticeNavAction.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(relationId, remoteNoticeNavAction.relationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 × serviceName hash + relationId hash; for example, hashes 2 and 5 give
        // 67. actionId is left out because every instance holds the same value.
        return relationId.hashCode() + (serviceName.hashCode() * 31);
    }

    public String toString() {
        return "ActionMu3301TroubleFragmentToMd1313DorraTorNoticeListNav(serviceName=" + serviceName + ", relationId=" + relationId + ")";
    }
}
