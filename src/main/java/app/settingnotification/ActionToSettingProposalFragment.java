/*
 * Describes a navigation action from the notification settings screen that carries three strings:
 * service name, relation ID and authority type. The navigation controller reads getActionId for
 * the route and getArguments for the Bundle it delivers. Equality and hashing use all three
 * strings, so the action ID never affects either. Instances cannot be changed after construction.
 */
package app.settingnotification;


import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToSettingProposalFragment implements NavDirections {

    public final String serviceName;
    public final String relationId;
    public final String authorityType;
    public final int  actionId;

    public ActionToSettingProposalFragment(
            String serviceName,
            String relationId,
            String authorityType) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
        // The resource ID is set by the class itself, so callers choose only the three argument
        // values and never the route.
        this.actionId = R.id.action_mu98_03_setting_notification_fragment_to_mu98_22_setting_proposal_fragment;
    }

    public ActionToSettingProposalFragment() {
        // Empty strings are the defaults for all three values, so none of the Bundle entries
        // written below is null for this instance.
        this("", "", "");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", serviceName);
        bundle.putString("relationId", relationId);
        // These key names are what the destination sees. A name that differs from what the
        // receiving side reads makes that value look absent there.
        bundle.putString("authorityType", authorityType);
        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }
    @Override
    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof ActionToSettingProposalFragment)) return false;
        ActionToSettingProposalFragment that = (ActionToSettingProposalFragment) o;
        if (!Intrinsics.areEqual(this.serviceName,that.serviceName)) return false;
        if (!Intrinsics.areEqual(this.relationId,that.relationId)) return false;
        // The checks stop at the first field that differs. The order changes no result, only how
        // much work a mismatch costs.
        return Intrinsics.areEqual(this.authorityType,that.authorityType);
    }
    @Override
    public int hashCode() {
        int result = this.serviceName.hashCode();
        result = 31*result+this.relationId.hashCode();
        // Folds the three hashes together in field order. With all three empty, the result is
        // 31*(31*0+0)+0 = 0.
        return 31*result+this.authorityType.hashCode();
    }

    @Override
    public String toString() {
        String serviceName = this.serviceName;
        return "ActionMu9803SettingNotificationFragmentToMu9822SettingProposalFragment(serviceName=" + serviceName + ", relationId=" + this.relationId + ", authorityType=" + this.authorityType + ")";
    }
}
