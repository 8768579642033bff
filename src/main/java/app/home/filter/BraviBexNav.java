/*
 * Describes one navigation from the top fragment to the remote air conditioner destination,
 * carrying a single isQuickStart flag in its argument Bundle. Equality and hashing depend only on
 * that flag, since the constructor fixes actionId.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import jp.co.melneren.mytoyotaplus.R;

public final class BraviBexNav implements NavDirections {
    public final boolean isQuickStart;
    public final int actionId;
    public BraviBexNav(boolean isQuickStart) {
        this.isQuickStart = isQuickStart;
        this.actionId = R.id.action_mu00_00_top_fragment_to_md75_remote_air_conditioner_nav;
    }
    /**
     * The no-argument form defaults isQuickStart to false.
     */
    public BraviBexNav() {
        this(false);
    }
    @Override
    public int getActionId() {
        return actionId;
    }
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isQuickStart", this.isQuickStart);
        return result;
    }
    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, matching the one field that equals compares.
        int hashCodeBoolean = isQuickStart ? 1 : 0;
        return hashCodeBoolean;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances of BraviBex18phvNav never pass this check, even with the same flag.
        if (!(other instanceof BraviBexNav)) {
            return false;
        }
        BraviBexNav lhs = (BraviBexNav) other;
        if (isQuickStart != lhs.isQuickStart) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        return "ActionMu0000TopFragmentToMd75BraviBexNav(isQuickStart=" + isQuickStart + ")";
    }
}
