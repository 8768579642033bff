/*
 * Navigation to the car finder destination that carries one hazardTransitionFlag boolean in its
 * Bundle. Instances are equal and hash alike exactly when the flag matches. The no-argument form
 * starts with the flag off.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import jp.co.melneren.mytoyotaplus.R;

public final class GalneDexNav implements NavDirections {
    public final boolean hazardTransitionFlag;
    public final int actionId;
    public GalneDexNav(boolean hazardTransitionFlag) {
        this.hazardTransitionFlag = hazardTransitionFlag;
        // The action id is the same for every instance, so it takes no part in equals or hashCode.
        this.actionId = R.id.action_mu00_00_top_fragment_to_md72_car_finder_nav;
    }
    public GalneDexNav() {
        this(false);
    }
    @Override
    public int getActionId() {
        return actionId;
    }
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("hazardTransitionFlag", this.hazardTransitionFlag);
        return result;
    }
    @Override
    public int hashCode() {
        // Only two hashes occur: 1 when the flag is set, 0 otherwise.
        int hashCodeBoolean = hazardTransitionFlag ? 1 : 0;
        return hashCodeBoolean;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalneDexNav)) {
            return false;
        }
        GalneDexNav lhs = (GalneDexNav) other;
        if (hazardTransitionFlag != lhs.hazardTransitionFlag) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        return "ActionMu0000TopFragmentToMd72GalneDexNav(hazardTransitionFlag=" + hazardTransitionFlag + ")";
    }
}
