/*
 * Navigation step from the vehicle list to another screen. It carries one boolean argument that
 * says whether the move started from the top screen. Equality and hashing use only that flag,
 * because the action id is constant.
 */
package app.nav.mu01;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.climate.event.ToStringHelper;

import jp.co.melneren.mytoyotaplus.R;

public final class NavToMu3703FromTopAction implements NavDirections {
    public final boolean fromTop;

    public final int actionId = R.id.action_mu01_10_to_mu37_03;

    /**
     * With no argument the flag defaults to false.
     */
    public NavToMu3703FromTopAction() {
        this.fromTop = false;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        return ToStringHelper.buildString("ActionMu0110ToMu3703(fromTop=", this.fromTop, ")");
    }

    public NavToMu3703FromTopAction(boolean z) {
        this.fromTop = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavToMu3703FromTopAction)) {
            return false;
        }
        NavToMu3703FromTopAction other = (NavToMu3703FromTopAction) obj;
        if (this.fromTop != other.fromTop) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This maps the flag to its hash. When true, i stays 1. When false, i is reset to 0. So
        // true hashes to 1 and false to 0, which agrees with equals.
        boolean z = this.fromTop;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return i;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, with the flag stored under the key fromTop.
        Bundle result = new Bundle();
        result.putBoolean("fromTop", this.fromTop);
        return result;
    }
}
