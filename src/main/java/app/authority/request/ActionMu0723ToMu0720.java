/*
 * Describes a navigation step from one screen destination to another that carries a single boolean
 * argument, callApi, which is false for every instance this class builds. getActionId returns the
 * fixed action resource id, and getArguments packs callApi into a Bundle. equals, hashCode and
 * toString look only at callApi, so any two instances compare equal.
 */
package app.authority.request;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.climate.event.ToStringHelper;

import jp.co.melneren.mytoyotaplus.R;

public final class ActionMu0723ToMu0720 implements NavDirections {
    public final boolean callApi;
    public final int actionId;

    public ActionMu0723ToMu0720() {
        this.callApi = false;
        this.actionId = R.id.action_mu07_23_to_mu07_20;
    }

    // The argument is not used; this direction always carries callApi = false.
    public ActionMu0723ToMu0720(boolean callApi) {
        this.callApi = false;
        this.actionId = R.id.action_mu07_23_to_mu07_20;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, so a caller that changes it leaves this object
        // untouched.
        bundle.putBoolean("callApi", callApi);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionMu0723ToMu0720) {
            return callApi == ((ActionMu0723ToMu0720) obj).callApi;
        }
        return false;
    }

    /**
     * True hashes to 1 and false to 0, which agrees with equals comparing callApi alone.
     */
    public final int hashCode() {
        boolean b = callApi;
        if (b) {
            return 1;
        }
        return b ? 1 : 0;
    }

    public final String toString() {
        return ToStringHelper.buildString("ActionMu0723ToMu0720(callApi=", callApi, ")");
    }
}
