/*
 * Describes a navigation action from the notification settings screen that bundles a service name,
 * a relation ID and an authority type. Navigation takes the route from getActionId and the values
 * from getArguments under fixed string keys. Instances are immutable and compare by the three
 * strings only.
 */
package app.settingnotification;


import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToTorsaRelFragment implements NavDirections {

    public final String serviceName;
    public final String relationId;
    public final String authorityType;
    public final int  actionId;

    public ActionToTorsaRelFragment(

            String serviceName,
            String relationId,
            String authorityType) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
        // The route is the resource ID assigned here, whatever the class name suggests. Callers
        // cannot override it.
        this.actionId = R.id.action_mu98_03_setting_notification_fragment_to_mu98_14_setting_drive_diagnosis_fragment;
    }

    public ActionToTorsaRelFragment() {
        // Defaults every value to an empty string, so this instance never puts a null into the
        // argument Bundle.
        this("", "", "");
    }
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", serviceName);
        bundle.putString("relationId", relationId);
        // The three keys written here form the contract with whatever reads the arguments at the
        // destination. Renaming a key on one side only makes that value look missing.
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
        if (!(o instanceof ActionToTorsaRelFragment)) return false;
        ActionToTorsaRelFragment that = (ActionToTorsaRelFragment) o;
        if (!Intrinsics.areEqual(this.serviceName,that.serviceName)) return false;
        if (!Intrinsics.areEqual(this.relationId,that.relationId)) return false;
        // Compares the fields one by one and returns false at the first difference. The action ID
        // is left out because it is the same for every instance.
        return Intrinsics.areEqual(this.authorityType,that.authorityType);
    }
    @Override
    public int hashCode() {
        int result = this.serviceName.hashCode();
        result = 31*result+this.relationId.hashCode();
        // With serviceName "a" (97) and the other two empty (0), the result is 31*(31*97+0)+0 =
        // 93217.
        return 31*result+this.authorityType.hashCode();
    }

    @Override
    public String toString() {
        String serviceName = this.serviceName;
        return "ActionMu9803SettingNotificationFragmentToMu9814SettingTorsaRelFragment(serviceName=" + serviceName + ", relationId=" + this.relationId + ", authorityType=" + this.authorityType + ")";
    }
}
