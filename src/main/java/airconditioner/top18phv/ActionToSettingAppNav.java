/*
 * Navigation directions to the settings-app destination, carrying a car's service name, relation
 * id and authority type as strings. The main constructor checks all three for null and stores
 * them. getArguments writes them to a Bundle under keys equal to the field names. A no-argument
 * constructor fills all three with empty strings. equals, hashCode and toString use the same three
 * fields, and the action id is a fixed resource set per instance.
 */
package airconditioner.top18phv;


import android.os.Bundle;

import androidx.navigation.NavDirections;


import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;


public final class ActionToSettingAppNav implements NavDirections {

    public final int actionId;
    public final String authorityType;
    public final String relationId;
    public final String serviceName;

    public ActionToSettingAppNav(String serviceName, String relationId, String authorityType) {
        // Fails fast on any null. hashCode below dereferences each field with no further check.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName"); Intrinsics.checkNotNullParameter(relationId, "relationId"); Intrinsics.checkNotNullParameter(authorityType, "authorityType");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
        // The same resource for every instance, so equals and hashCode can ignore it.
        this.actionId = R.id.action_mu75_01_remote_air_conditioner_top_18phv_fragment_to_md98_03_setting_app_nav;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The receiving destination must use these same spellings.
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        bundle.putString("authorityType", this.authorityType);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Passes the null checks in the main constructor. Any two instances built this way are equal
     * to each other.
     */
    public ActionToSettingAppNav() {
        this("", "", "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToSettingAppNav)) {
            return false;
        }
        ActionToSettingAppNav actionToSettingAppNav = (ActionToSettingAppNav) other;
        if (!Intrinsics.areEqual(this.serviceName, actionToSettingAppNav.serviceName) || !Intrinsics.areEqual(this.relationId, actionToSettingAppNav.relationId) || !Intrinsics.areEqual(this.authorityType, actionToSettingAppNav.authorityType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines in the order serviceName, relationId, authorityType: (s*31 + r)*31 + a. For
        // example, "a", "b", "c" have hashes 97, 98, 99: (97*31 + 98) = 3105, then 3105*31 + 99 =
        // 96354.
        return this.authorityType.hashCode() + ((this.serviceName.hashCode() * 31 + this.relationId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        String serviceName = this.serviceName;
        String relationId = this.relationId;
        String authorityType = this.authorityType;
        StringBuilder builder = new StringBuilder("ActionMu7501RemoteAirConditionerTop18phvFragmentToMd9803SettingAppNav(serviceName=").append(serviceName).append(", relationId=").append(relationId).append(", authorityType=");
        return builder.append(authorityType).append(")").toString();
    }
}
