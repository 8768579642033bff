/*
 * Describes navigation from the car select screen to the notice list for one car. The navigation
 * component takes the fixed action id, plus a bundle holding the car's service name and relation
 * id. Two instances are equal when both strings match.
 */
package app.carselect;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigates from the car select screen MU13_11 to the notice list MU13_13 of the chosen car. Bundle keys must match
 * those that NoticeListFragmentArgs.fromBundle reads.
 */
public final class CarSelectToNoticeListAction implements NavDirections {
    public final String serviceName;
    public final String relationId;
    public final int actionId;

    public CarSelectToNoticeListAction() {
        // Both arguments default to empty strings.
        this("", "");
    }

    public CarSelectToNoticeListAction(String serviceName, String relationId) {
        // These throw on null, so the fields are never null and hashCode below cannot fail on
        // them.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.actionId = R.id.action_mu13_11_display_car_select_to_mu13_13_remote_maintenance_notice_list;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        return bundle;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equality ignores actionId, which every instance sets to the same resource id.
            if (!(other instanceof CarSelectToNoticeListAction) || !Intrinsics.areEqual(this.serviceName, ((CarSelectToNoticeListAction) other).serviceName) || !Intrinsics.areEqual(this.relationId, ((CarSelectToNoticeListAction) other).relationId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Combines the two strings' hashes, consistent with equals above.
        return (this.serviceName.hashCode() * 31) + this.relationId.hashCode();
    }

    public String toString() {
        return "ActionMu1311DisplayCarSelectToMu1313DorraTorNoticeList(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ")";
    }
}
