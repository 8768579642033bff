/*
 * Describes one navigation step that carries a car's service name, relation id and authority type
 * to the setting app screen. TransitionSettingCoroutine builds it from the current car and posts
 * it on the view model's navigateEvent. NavDirections exposes the destination through getActionId
 * and the values through getArguments. Value equality over the three strings makes two steps for
 * the same car compare equal.
 */
package app.galnedex;


import android.os.Bundle;

import app.sylevo.contract.ArgumentChecks;

import jp.co.melneren.mytoyotaplus.R;

import app.memory.StringConcat2;
import app.memory.StringConcat5;
import androidx.navigation.NavDirections;

public final class ActionToSettingAppNav implements NavDirections {
    /**
     * Every instance is built through the three-argument constructor, which always sets the same
     * resource id here, so equals and hashCode leave this field out.
     */
    public final int actionId;

    public final String authorityType;

    public final String relationId;

    public final String serviceName;

    public ActionToSettingAppNav() {
        this("", "", "");
    }

    public ActionToSettingAppNav(String str, String str2, String str3) {
        this.actionId = R.id.action_mu72_03_car_finder_remote_control_fragment_to_md98_03_setting_app_nav;
        // The strings are checked in pairs with their argument names before any field is assigned.
        ArgumentChecks.checkNotNullArguments(str, "serviceName", str2, "relationId", str3, "authorityType");
        this.serviceName = str;
        this.relationId = str2;
        this.authorityType = str3;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call and keyed by the field names, so changes a caller
        // makes to it do not reach this object.
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        bundle.putString("authorityType", this.authorityType);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them: string
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return this.authorityType.hashCode() + ((this.serviceName.hashCode() * 31 + this.relationId.hashCode()) * 31);
    }

    @Override
    public String toString() {
        String str = this.serviceName;
        String str2 = this.relationId;
        String str3 = this.authorityType;
        StringBuilder m = StringConcat5.concat("ActionMu7203GalneDexRemoteControlFragmentToMd9803SettingAppNav(serviceName=", str, ", relationId=", str2, ", authorityType=");
        return StringConcat2.concat(m, str3, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToSettingAppNav)) {
            return false;
        }
        ActionToSettingAppNav actionToSettingAppNav = (ActionToSettingAppNav) obj;
        String str = this.serviceName;
        String str2 = actionToSettingAppNav.serviceName;
        // Each field is compared null-tolerantly in order, and the method returns false at the
        // first mismatch.
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        String str3 = this.relationId;
        String str4 = actionToSettingAppNav.relationId;
        if (str3 != null) {
            if (!str3.equals(str4)) {
                return false;
            }
        } else if (str4 != null) {
            return false;
        }
        String str5 = this.authorityType;
        String str6 = actionToSettingAppNav.authorityType;
        if (str5 != null) {
            if (!str5.equals(str6)) {
                return false;
            }
        } else if (str6 != null) {
            return false;
        }
        return true;
    }
}
