/*
 * Carries the navigation from the in-active air conditioner screen to the settings app graph. It
 * holds three required strings, which getArguments packs into a Bundle. equals, hashCode and
 * toString all cover the same three strings, so two instances with equal strings count as the same
 * navigation.
 */
package airconditioner.observers;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

//画面遷移アクション
public final class AirConditionerToSettingAppNav implements NavDirections {

    /**
     * Set in the constructor to a fixed action resource. It is not part of equals or hashCode.
     */
    public final int actionId;

    public final String serviceName;

    public final String relationId;

    public final String authorityType;

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle, so a caller that changes the returned bundle does not
        // change this object.
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        bundle.putString("authorityType", this.authorityType);
        return bundle;
    }


    public AirConditionerToSettingAppNav(String str1, String str2, String str3) {
        // Null arguments fail here. This is what lets hashCode call hashCode on each field without
        // a null check.
        Intrinsics.checkNotNullParameter(str1, "serviceName");
        Intrinsics.checkNotNullParameter(str2, "relationId");
        Intrinsics.checkNotNullParameter(str3, "authorityType");
        this.serviceName = str1;
        this.relationId = str2;
        this.authorityType = str3;
        this.actionId = R.id.action_mu75_02_air_conditioner_in_active_18phv_fragment_to_md98_03_setting_app_nav;
    }
    public AirConditionerToSettingAppNav() {
        // The no-argument form passes empty strings for all three fields.
        this("","","");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AirConditionerToSettingAppNav)) {
            return false;
        }
        AirConditionerToSettingAppNav other = (AirConditionerToSettingAppNav)o;
        if(!Intrinsics.areEqual(this.serviceName, other.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, other.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorityType, other.authorityType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (serviceName * 31 + relationId) * 31 + authorityType. These are
        // the same fields that equals compares, so equal instances hash alike.
        return (serviceName.hashCode() * 31 + relationId.hashCode()) * 31 + authorityType.hashCode();
    }

    @Override
    public final String toString() {
        String tmp = "ActionMu7502AirConditionerInActive18phvFragmentToMd9803SettingAppNav(serviceName=";
        String tmp1 = ", relationId=";
        return tmp + serviceName + tmp1 + relationId + ", authorityType=" + authorityType + ")";
    }
}
