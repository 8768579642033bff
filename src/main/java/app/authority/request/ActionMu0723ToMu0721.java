/*
 * Describes a navigation step from one screen destination to another that carries a single boolean
 * argument, callApi. The no-argument constructor gives false and the one-argument constructor
 * gives true. getActionId returns the fixed action resource id, and getArguments packs callApi
 * into a new Bundle under "callApi".
 */
package app.authority.request;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.climate.event.ToStringHelper;

import jp.co.melneren.mytoyotaplus.R;

public final class ActionMu0723ToMu0721 implements NavDirections {
    public final boolean callApi;
    public final int actionId;

    public ActionMu0723ToMu0721() {
        this.callApi = false;
        this.actionId = R.id.action_mu07_23_to_mu07_21;
    }

    // The argument is not used; this constructor always sets callApi = true.
    public ActionMu0723ToMu0721(boolean callApi) {
        this.callApi = true;
        this.actionId = R.id.action_mu07_23_to_mu07_21;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("callApi", callApi);
        return bundle;
    }

    /**
     * Only callApi is compared, so two instances made by the same constructor are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionMu0723ToMu0721) {
            return callApi == ((ActionMu0723ToMu0721) obj).callApi;
        }
        return false;
    }

    /**
     * True hashes to 1 and false to 0, consistent with equals.
     */
    public final int hashCode() {
        boolean b = callApi;
        if (b) {
            return 1;
        }
        return b ? 1 : 0;
    }

    public final String toString() {
        return ToStringHelper.buildString("ActionMu0723ToMu0721(callApi=", callApi, ")");
    }
}
