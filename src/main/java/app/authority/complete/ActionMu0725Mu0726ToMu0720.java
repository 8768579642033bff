/*
 * Describes one navigation action: a fixed destination id plus a callApi flag, which navigation
 * code reads through getActionId and getArguments. The flag goes into the arguments Bundle under
 * the key "callApi", and equality and hashing look only at that flag.
 */
package app.authority.complete;


import android.os.Bundle;

import app.climate.event.ToStringHelper;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;

public final class ActionMu0725Mu0726ToMu0720 implements NavDirections {
    public final boolean callApi;
    public final int actionId;

    /**
     * The default reaches the destination without asking for the API call.
     */
    public ActionMu0725Mu0726ToMu0720() {
        this.callApi = false;
        this.actionId = R.id.action_mu07_25_mu07_26_to_mu07_20;
    }

    public ActionMu0725Mu0726ToMu0720(boolean z) {
        // The argument is ignored; this constructor always requests the API call.
        this.callApi = true;
        this.actionId = R.id.action_mu07_25_mu07_26_to_mu07_20;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionMu0725Mu0726ToMu0720) && this.callApi == ((ActionMu0725Mu0726ToMu0720) obj).callApi;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Yields 1 when callApi is true and 0 otherwise, which keeps it in step with equals.
        int i = this.callApi ? 1 : 0;
        return i != 0 ? 1 : i;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("callApi", this.callApi);
        return bundle;
    }

    public String toString() {
        return ToStringHelper.buildString("ActionMu0725Mu0726ToMu0720(callApi=", this.callApi, ")");
    }
}
