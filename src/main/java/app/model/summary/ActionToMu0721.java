/*
 * Navigation direction with a fixed action id that carries one boolean, callApi, as its bundle
 * argument.
 */
package app.model.summary;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.climate.event.ToStringHelper;

import jp.co.melneren.mytoyotaplus.R;

public final class ActionToMu0721 implements NavDirections {
    public final int actionId;
    public final boolean callApi;

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("callApi", this.callApi);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    /**
     * Default direction with callApi set to false.
     */
    public ActionToMu0721() {
        this.callApi = false;
        this.actionId = R.id.action_mu37_05_to_mu07_21;
    }

    public ActionToMu0721(boolean z) {
        // The flag is set from the value passed.
        this.callApi = z;
        this.actionId = R.id.action_mu37_05_to_mu07_21;
    }

    public String toString() {
        return ToStringHelper.buildString("ActionMu3705ToMu0721(callApi=", this.callApi, ")");
    }

    /**
     * Gives 1 for true and 0 for false, in line with equals.
     */
    public int hashCode() {
        boolean z = this.callApi;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    /**
     * Only callApi is compared, because both constructors give the same actionId.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionToMu0721) && this.callApi == ((ActionToMu0721) obj).callApi;
        }
        return true;
    }
}
