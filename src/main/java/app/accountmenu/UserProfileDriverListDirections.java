/*
 * Navigation directions from the account menu to a user profile driver list graph, carrying
 * serviceName and relationId as string arguments. equals compares both strings, and hashCode
 * combines them with the usual 31 multiplier.
 */
package app.accountmenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileDriverListDirections implements NavDirections {

    public final String serviceName;

    public final String relationId;

    public final int actionId;

    public UserProfileDriverListDirections(String serviceName, String relationId) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        // Fixed in the constructor and returned unchanged by getActionId, so every instance uses
        // the same action.
        this.actionId = R.id.action_mu00_05_account_menu_fragment_to_md01_user_profile_driver_list_nav;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call writes both keys into a new Bundle. putString accepts null, so a null string
        // is stored as null.
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        return "ActionMu0005AccountMenuFragmentToMd01UserProfileDriverListNav(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileDriverListDirections)) {
            return false;
        }
        UserProfileDriverListDirections other = (UserProfileDriverListDirections) obj;
        if (!Intrinsics.areEqual(this.serviceName, other.serviceName)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        return Intrinsics.areEqual(this.relationId, other.relationId);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both strings directly, so both must be non-null here. String hashes 2
        // and 5 give 2*31+5 = 67, and overflow simply wraps.
        return (this.serviceName.hashCode() * 31) + this.relationId.hashCode();
    }
}
