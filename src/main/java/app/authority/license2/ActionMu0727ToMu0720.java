/*
 * Describes one navigation action for the navigation library: a fixed destination id plus a single
 * boolean argument, callApi. Equality, hash and toString depend only on that boolean.
 */
package app.authority.license2;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.climate.event.ToStringHelper;

import jp.co.melneren.mytoyotaplus.R;

public final class ActionMu0727ToMu0720 implements NavDirections {
    public final boolean callApi;
    public final int actionId = R.id.action_mu07_27_to_mu07_20;

    public ActionMu0727ToMu0720() {
        // Defaults to false when no argument is given.
        this.callApi = false;
    }

    public ActionMu0727ToMu0720(boolean z) {
        this.callApi = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionMu0727ToMu0720) && this.callApi == ((ActionMu0727ToMu0720) obj).callApi;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    /**
     * Maps true to 1 and false to 0, so objects with the same callApi, which equals treats as
     * equal, also hash alike.
     */
    public int hashCode() {
        boolean z = this.callApi;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return i;
    }

    public String toString() {
        return ToStringHelper.buildString("ActionMu0727ToMu0720(callApi=", this.callApi, ")");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The value is stored under the key callApi; false is written too, not left out.
        bundle.putBoolean("callApi", this.callApi);
        return bundle;
    }
}
