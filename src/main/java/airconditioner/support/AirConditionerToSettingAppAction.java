/*
 * Navigation action from the air conditioner inactive screen to the setting app graph, carrying
 * service name, relation id and authority type as string arguments. The Navigation component takes
 * the destination from getActionId and the arguments from getArguments. equals and hashCode look
 * only at the three strings, because actionId is the same constant for every instance.
 */
package airconditioner.support;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.R;

import HashUtil.HashCombiner;
import androidx.navigation.NavDirections;


public final class AirConditionerToSettingAppAction implements NavDirections {
    public final String serviceName;

    public final String relationId;

    public final String authorityType;

    public final int actionId;

    /**
     * The no-argument form fills all three arguments with empty strings.
     */
    public AirConditionerToSettingAppAction() {
        this("", "", "");
    }

    @Override
    public final int hashCode() {
        // The hash starts from serviceName times 31, HashCombiner.combine then folds in relationId
        // with multiplier 31, and authorityType's hash is added; a null serviceName or
        // authorityType makes this throw.
        int result = serviceName.hashCode() * 31;
        int combined = HashCombiner.combine(relationId, result, 31);
        return authorityType.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ActionMu7502AirConditionerInActiveFragmentToMd9803SettingAppNav(serviceName="
                + serviceName + ", relationId=" + relationId + ", authorityType=" + authorityType + ")";
    }

    public AirConditionerToSettingAppAction(String serviceName, String relationId, String authorityType) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
        this.actionId = R.id.action_mu75_02_air_conditioner_in_active_fragment_to_md98_03_setting_app_nav;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The receiving destination reads the values back by these exact keys.
        __outBundle.putString("serviceName", this.serviceName);
        __outBundle.putString("relationId", this.relationId);
        __outBundle.putString("authorityType", this.authorityType);
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AirConditionerToSettingAppAction)) {
            return false;
        }
        AirConditionerToSettingAppAction that = (AirConditionerToSettingAppAction) object;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields where
        // hashCode does not.
        if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, that.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorityType, that.authorityType)) {
            return false;
        }
        return true;
    }
}
