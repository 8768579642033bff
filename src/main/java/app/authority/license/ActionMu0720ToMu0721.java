/*
 * Navigation directions for one fixed action that carry a single callApi flag to the destination.
 * The action id is set at construction. getArguments builds a new Bundle on each call that holds
 * the flag under the key "callApi". Equality and hashing look only at that flag.
 */
package app.authority.license;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

public final class ActionMu0720ToMu0721 implements NavDirections {
    public final boolean callApi;
    public final int actionId;

    @Override
    public String toString() {
        return "ActionMu0720ToMu0721(callApi=" + this.callApi + ")";
    }

    @Override
    public int hashCode() {
        // The hash is 1 when callApi is true and 0 when it is false, which agrees with equals
        // because both compare only callApi.
        int value = this.callApi ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionMu0720ToMu0721) {
                ActionMu0720ToMu0721 action = (ActionMu0720ToMu0721) other;
                if (this.callApi == action.callApi) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The no-argument form sets callApi to false.
     */
    public ActionMu0720ToMu0721() {
        super();
        this.callApi = false;
        this.actionId = R.id.action_mu07_20_to_mu07_21;
    }

    // The argument is stored as given.
    public ActionMu0720ToMu0721(boolean callApi) {
        super();
        this.callApi = callApi;
        this.actionId = R.id.action_mu07_20_to_mu07_21;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination receives the callApi value stored by the constructor.
        bundle.putBoolean("callApi", this.callApi);
        return bundle;
    }
}
