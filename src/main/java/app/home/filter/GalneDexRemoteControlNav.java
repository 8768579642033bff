/*
 * Navigation to the car finder remote control destination, carrying three booleans. The
 * two-argument constructor takes the hazard and buzzer availability and always sets
 * hazardTransitionFlag to true. The no-argument constructor sets all three to false, so the flag
 * tells which constructor built the instance. equals, hashCode and the Bundle all use the three
 * flags.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import jp.co.melneren.mytoyotaplus.R;

public final class GalneDexRemoteControlNav implements NavDirections {
    public final boolean hazardAvailable;
    public final boolean buzzerAvailable;
    public final boolean hazardTransitionFlag;
    public final int actionId;
    public GalneDexRemoteControlNav(boolean hazardAvailable, boolean buzzerAvailable) {
        this.hazardAvailable = hazardAvailable;
        this.buzzerAvailable = buzzerAvailable;
        // Callers cannot choose this flag; it is true for every instance built with availability
        // values.
        this.hazardTransitionFlag = true;
        this.actionId = R.id.action_mu00_00_top_fragment_to_md72_car_finder_remote_control_nav;
    }
    /**
     * Assigns every final field itself instead of delegating, since the two-argument form would
     * force hazardTransitionFlag to true.
     */
    public GalneDexRemoteControlNav() {
        this.hazardAvailable = false;
        this.buzzerAvailable = false;
        this.hazardTransitionFlag = false;
        this.actionId = R.id.action_mu00_00_top_fragment_to_md72_car_finder_remote_control_nav;
    }
    @Override
    public int getActionId() {
        return actionId;
    }
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("hazardAvailable", this.hazardAvailable);
        result.putBoolean("buzzerAvailable", this.buzzerAvailable);
        result.putBoolean("hazardTransitionFlag", this.hazardTransitionFlag);
        return result;
    }
    @Override
    public int hashCode() {
        // The fields fold in declaration order. For example, hazardAvailable true, buzzerAvailable
        // false and hazardTransitionFlag true give (1 * 31 + 0) * 31 + 1 = 962.
        int hashCodeBoolean = hazardAvailable ? 1 : 0;
        hashCodeBoolean = (hashCodeBoolean * 31) + (buzzerAvailable ? 1 : 0);
        return (hashCodeBoolean * 31) + (hazardTransitionFlag ? 1 : 0);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalneDexRemoteControlNav)) {
            return false;
        }
        GalneDexRemoteControlNav lhs = (GalneDexRemoteControlNav) other;
        if (hazardAvailable != lhs.hazardAvailable) {
            return false;
        }
        if (buzzerAvailable != lhs.buzzerAvailable) {
            return false;
        }
        if (hazardTransitionFlag != lhs.hazardTransitionFlag) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        return "ActionMu0000TopFragmentToMd72GalneDexRemoteControlNav(hazardAvailable=" + hazardAvailable + ", " + "buzzerAvailable=" + buzzerAvailable + ", " + "hazardTransitionFlag=" + hazardTransitionFlag + ")";
    }
}
