/*
 * Describes one navigation action out of the notification settings screen that carries a service
 * name and a relation ID. A caller builds an instance and hands it to the navigation controller,
 * which reads getActionId for the route and getArguments for the values to deliver. Two instances
 * are equal when both strings match, so either can stand for the same request.
 */
package app.settingnotification;


import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToAirconLandingPageNav implements NavDirections {

    public final String serviceName;
    public final String relationId;
    public final int  actionId;

    public ActionToAirconLandingPageNav(
            String serviceName,
            String relationId) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        // The destination is fixed here and is not a parameter, so every instance of this class
        // follows the same action.
        this.actionId = R.id.action_mu98_03_setting_notification_fragment_to_mu99_01_aircon_landing_page_nav;
    }

    public ActionToAirconLandingPageNav() {
        // The defaults are empty strings, not null, so the Bundle from getArguments always holds
        // two non-null strings.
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
        if (!(o instanceof ActionToAirconLandingPageNav)) return false;
        ActionToAirconLandingPageNav that = (ActionToAirconLandingPageNav) o;
        if (!Intrinsics.areEqual(this.serviceName,that.serviceName)) return false;
        return Intrinsics.areEqual(this.relationId,that.relationId);
    }

    @Override
    public int hashCode() {
        int result = this.serviceName.hashCode();
        // Uses the usual 31-multiplier combination. For the default instance both hashes are 0,
        // since "".hashCode() is 0, and 31*0+0 gives 0.
        return 31*result+this.relationId.hashCode();
    }

    @Override
    public String toString() {
        String serviceName = this.serviceName;
        return "ActionMu9803SettingNotificationFragmentToMu9901AirconLandingPageNav(serviceName=" + serviceName + ", relationId=" + this.relationId + ")";
    }
}
