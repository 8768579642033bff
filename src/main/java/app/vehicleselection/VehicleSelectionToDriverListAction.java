/*
 * Navigation directions from the vehicle selection screen to the driver list. serviceName and
 * relationId are passed as string arguments in a Bundle. actionId is the same fixed resource id
 * for every instance, so equals and hashCode compare only the two strings.
 */
package app.vehicleselection;

import androidx.navigation.NavDirections;
import HashUtil.NavUtils;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.R;

public final class VehicleSelectionToDriverListAction implements NavDirections {
    public final int actionId;

    public final String serviceName;

    public final String relationId;

    @Override
    public String toString() {
        return NavUtils.concat(
                "ActionMu0121VehicleSelectionForDriverListFragmentToMu0122DriverListFragment(serviceName=",
                serviceName,
                ", relationId=",
                relationId,
                ")"
        );
    }

    public VehicleSelectionToDriverListAction(String serviceName, String relationId) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        // The action id is fixed. It is not taken from the constructor and does not take part in
        // equality.
        this.actionId = R.id.action_mu01_21_vehicle_selection_for_driver_list_fragment_to_mu01_22_driver_list_fragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call. A null string is stored under its key as null.
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VehicleSelectionToDriverListAction)) {
                return false;
            }
            VehicleSelectionToDriverListAction vehicleSelectionToDriverListAction = (VehicleSelectionToDriverListAction) obj;
            if (!Intrinsics.areEqual(this.serviceName, vehicleSelectionToDriverListAction.serviceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.relationId, vehicleSelectionToDriverListAction.relationId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // serviceName × 31 + relationId. Both fields must be non-null here, or hashCode throws
        // NullPointerException.
        return this.relationId.hashCode() + (this.serviceName.hashCode() * 31);
    }
}
