/*
 * Navigation directions whose single argument, fromBrowserFlag, is set to true by the only
 * constructor and never changes. Every instance therefore compares equal and hashes to 1.
 * getActionId returns the resource id directly rather than from a field, and getArguments writes
 * the flag into a new Bundle under the key fromBrowserFlag.
 */
package app.climate.event;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

public final class ActionGlobalUnregisterService implements NavDirections {
    public final boolean fromBrowserFlag;

    public ActionGlobalUnregisterService() {
        this.fromBrowserFlag = true;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ActionGlobalUnregisterService) && this.fromBrowserFlag == ((ActionGlobalUnregisterService) other).fromBrowserFlag;
    }

    public int hashCode() {
        boolean z = this.fromBrowserFlag;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return ToStringHelper.buildString("ActionGlobalUnregisterService(fromBrowserFlag=", this.fromBrowserFlag, ")");
    }

    @Override // HashUtil.NavDirections
    public int getActionId() {
        return R.id.action_global_unregister_service;
    }

    @Override // HashUtil.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromBrowserFlag", this.fromBrowserFlag);
        return bundle;
    }
}
