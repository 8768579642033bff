/*
 * Describes a navigation action from the notification settings screen that sends a service name, a
 * relation ID and an authority type to its destination. The navigation controller reads
 * getActionId and getArguments. Equality and the hash are defined over the three strings and leave
 * out the fixed action ID.
 */
package app.settingnotification;


import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToZennoTroFragment implements NavDirections {

    public final String serviceName;
    public final String relationId;
    public final String authorityType;
    public final int  actionId;

    public ActionToZennoTroFragment(
            String serviceName,
            String relationId,
            String authorityType) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
        // The action ID does not depend on any argument. Every instance, with any strings, follows
        // this one action.
        this.actionId = R.id.action_mu98_03_setting_notification_fragment_to_mu98_18_setting_charge_fragment;
    }

    public ActionToZennoTroFragment() {
        // Empty strings stand in for all three values, so the Bundle below receives three non-null
        // strings.
        this("", "", "");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", this.serviceName);

        bundle.putString("relationId", this.relationId);

        // All three values go under plain string keys. The receiving screen must read the same
        // names, or it will see a value as missing.
        bundle.putString("authorityType", this.authorityType);

        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof ActionToZennoTroFragment)) return false;
        ActionToZennoTroFragment that = (ActionToZennoTroFragment) o;
        if (!Intrinsics.areEqual(this.serviceName,that.serviceName)) return false;
        if (!Intrinsics.areEqual(this.relationId,that.relationId)) return false;
        // Returns false as soon as one field differs, and true only when serviceName, relationId
        // and authorityType all match.
        return Intrinsics.areEqual(this.authorityType,that.authorityType);
    }

    @Override
    public int hashCode() {
        int result = this.serviceName.hashCode();
        result = 31*result+this.relationId.hashCode();
        // Combines the field hashes in declaration order, so swapping two values usually changes
        // the hash. For example, ("x","","") and ("","x","") give different results.
        return 31*result+this.authorityType.hashCode();
    }

    @Override
    public String toString() {
        String serviceName = this.serviceName;
        return "ActionMu9803SettingNotificationFragmentToMu9818ZennoTroFragment(serviceName=" + serviceName + ", relationId=" + this.relationId + ", authorityType=" + this.authorityType + ")";
    }
}
