/*
 * Describes one navigation action from the notification settings screen that passes a service name
 * and a relation ID. The navigation controller takes the action ID from getActionId and the values
 * from getArguments. Equality and hashing cover only the two strings, because the action ID is the
 * same for every instance.
 */
package app.settingnotification;


import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToSearchLandingPageNav implements NavDirections {

    public final String serviceName;
    public final String relationId;
    public final int  actionId;

    public ActionToSearchLandingPageNav(
            String serviceName,
            String relationId){
        this.serviceName = serviceName;
        this.relationId = relationId;
        // The action ID is assigned here and is not taken from the caller, so all instances of
        // this class route to the same place.
        this.actionId = R.id.action_mu98_03_setting_notification_fragment_to_md99_search_landing_page_nav;
    }

    public ActionToSearchLandingPageNav() {
        // The no-argument form yields empty strings for both values, so the Bundle built below
        // never holds nulls for this instance.
        this("", "");
    }

    @Override
    public Bundle getArguments() {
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
    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof ActionToSearchLandingPageNav)) return false;
        ActionToSearchLandingPageNav that = (ActionToSearchLandingPageNav) o;
        if (!Intrinsics.areEqual(this.serviceName,that.serviceName)) return false;
        return Intrinsics.areEqual(this.relationId,that.relationId);
    }

    @Override
    public int hashCode() {
        int result = this.serviceName.hashCode();
        // For serviceName "a" (hash 97) and relationId "" (hash 0), the result is 31*97+0 = 3007.
        return 31*result+this.relationId.hashCode();
    }

    @Override
    public String toString() {
        String serviceName = this.serviceName;
        return "ActionMu9803SettingNotificationFragmentToMd99SearchLandingPageNav(serviceName=" + serviceName + ", relationId=" + this.relationId + ")";
    }
}
