/*
 * Carries a service name and a relation id from the notification settings screen to the health
 * check settings screen. Unlike the three-argument actions, it has no authority type. Both strings
 * are null-checked and stored once, and the other methods only read them.
 */
package app.settingnotification;

import HashUtil.NavUtils;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingNotificationToHealthCheckAction implements NavDirections {
    @NonNull
    public final String serviceName;

    @NonNull
    public final String relationId;

    public final int actionId;

    public SettingNotificationToHealthCheckAction() {
        // Both arguments default to empty strings.
        this("", "");
    }

    public SettingNotificationToHealthCheckAction(@NonNull String serviceName, @NonNull String relationId) {
        super();
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.actionId = R.id.action_mu98_03_setting_notification_fragment_to_MU98_23_SettingHealthCheckFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // Only the two strings go into the Bundle; actionId is returned separately by getActionId.
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingNotificationToHealthCheckAction)) {
            return false;
        }
        SettingNotificationToHealthCheckAction that = (SettingNotificationToHealthCheckAction) obj;
        if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
            return false;
        }
        return Intrinsics.areEqual(this.relationId, that.relationId);
    }

    public int hashCode() {
        // For example, serviceName "a" (hash 97) and relationId "" (hash 0) give 97 times 31 plus
        // 0, which is 3007.
        return (this.serviceName.hashCode() * 31) + this.relationId.hashCode();
    }

    public String toString() {
        // NavUtils.concat joins the five pieces into one string.
        return NavUtils.concat("ActionMu9803SettingNotificationFragmentToMU9823SettingHealthCheckFragment(serviceName=",
                this.serviceName, ", relationId=", this.relationId, ")");
    }
}
