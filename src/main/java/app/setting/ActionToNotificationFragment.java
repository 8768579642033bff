/*
 * Navigation directions from the app-settings screen to the notification-settings screen. They
 * carry a service name, a relation ID and an authority type as string Bundle arguments, each under
 * a key that matches its field name. Equality and hashing are built from the same three strings.
 */
package app.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;

public final class ActionToNotificationFragment implements NavDirections {
    public final String serviceName;
    public final String relationId;
    public final String authorityType;

    public final int actionId;

    public ActionToNotificationFragment(@NonNull String serviceName, @NonNull String relationId, @NonNull String authorityType) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
        this.actionId = R.id.action_mu98_02_setting_app_fragment_to_mu98_03_setting_notification_fragment;
    }

    /**
     * Builds directions with all three arguments set to empty strings.
     */
    public ActionToNotificationFragment() {
        this("", "", "");
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putString("serviceName", this.serviceName);
        __result.putString("relationId", this.relationId);
        __result.putString("authorityType", this.authorityType);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means only objects of exactly this
        // class can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToNotificationFragment that = (ActionToNotificationFragment) object;
        // Each field is compared null-safely, so two nulls count as equal.
        if (serviceName != null ? !serviceName.equals(that.serviceName) : that.serviceName != null) {
            return false;
        }
        if (relationId != null ? !relationId.equals(that.relationId) : that.relationId != null) {
            return false;
        }
        if (authorityType != null ? !authorityType.equals(that.authorityType) : that.authorityType != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order using a multiplier of 31. For example, "a", "b" and "c" give
        // (97 * 31 + 98) * 31 + 99 = 96354.
        int result = serviceName.hashCode();
        result = 31 * result + relationId.hashCode();
        result = 31 * result + authorityType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMu9802SettingAppFragmentToMu9803SettingNotificationFragment("
                + "serviceName=" + serviceName + ", "
                + "relationId=" + relationId + ", "
                + "authorityType=" + authorityType + ""
                + ")";
    }
}
