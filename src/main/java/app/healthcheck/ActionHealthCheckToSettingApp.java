/*
 * Describes one navigation step from the health-check screen to the app settings destination,
 * carrying the selected car's service name, relation ID and authority type. A navigation
 * controller reads getActionId to pick the route and getArguments to get the three strings. equals
 * and hashCode compare instances by those three strings alone.
 */
package app.healthcheck;


import android.os.Bundle;

import app.memory.StringConcat2;
import app.memory.StringConcat5;


import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHealthCheckToSettingApp implements NavDirections {
    public final int actionId = R.id.action_mu74_01_ecare_health_check_fragment_to_md98_03_setting_app_nav;
    public final String serviceName;
    public final String relationId;
    public final String authorityType;

    /**
     * Defaults every argument to the empty string, so getArguments still yields all three keys.
     */
    public ActionHealthCheckToSettingApp() {
        this("", "", "");
    }

    public ActionHealthCheckToSettingApp(String str, String str2, String str3) {
        // A null argument fails here with Kotlin's null-check exception, so the fields are never
        // null and the hashCode calls need no guards.
        Intrinsics.checkNotNullParameter(str, "serviceName"); Intrinsics.checkNotNullParameter(str2, "relationId"); Intrinsics.checkNotNullParameter(str3, "authorityType");
        this.serviceName = str;
        this.relationId = str2;
        this.authorityType = str3;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys are the argument names, and a destination reading the Bundle must use exactly
        // the same strings.
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        bundle.putString("authorityType", this.authorityType);
        return bundle;
    }

    @Override
    public final String toString() {
        String str = this.serviceName;
        String str2 = this.relationId;
        String str3 = this.authorityType;
        return StringConcat2.concat(StringConcat5.concat("ActionMu7401EcareHealthCheckFragmentToMd9803SettingAppNav(serviceName=",
                str, ", relationId=", str2, ", authorityType="), str3, ")");
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 combination; with all three fields empty each string hash is 0,
        // so the result is 0.
        int i = this.serviceName.hashCode() * 31;
        int i1 = (i + this.relationId.hashCode()) * 31;
        return this.authorityType.hashCode() + i1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionHealthCheckToSettingApp) && Intrinsics.areEqual(this.serviceName, ((ActionHealthCheckToSettingApp) obj).serviceName) && Intrinsics.areEqual(this.relationId, ((ActionHealthCheckToSettingApp) obj).relationId) && Intrinsics.areEqual(this.authorityType, ((ActionHealthCheckToSettingApp) obj).authorityType);
        }
        return true;
    }
}
