/*
 * Navigation action from the car position screen to the remote control screen, carrying hazard
 * availability, buzzer availability and a hazard transition flag as boolean arguments. The
 * navigation controller takes the destination from getActionId and the bundle from getArguments;
 * equality and hashing cover only the three flags, because both constructors set the action id to
 * the same constant.
 */
package app.galnedex.position;


import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;

public final class GalneDexRemoteControlDirections implements NavDirections {
    public final int actionId;
    public final boolean buzzerAvailable;
    public final boolean hazardAvailable;
    public final boolean hazardTransitionFlag;

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * The no-argument form sets all three flags to false.
     */
    public GalneDexRemoteControlDirections() {
        this.hazardAvailable = false;
        this.buzzerAvailable = false;
        this.hazardTransitionFlag = false;
        this.actionId = R.id.action_mu72_02_car_position_fragment_to_mu72_03_car_finder_remote_control_fragment;
    }

    /**
     * Arguments are taken in the order hazard, buzzer, transition flag; swapping the first two
     * still compiles, so callers must keep this order.
     */
    public GalneDexRemoteControlDirections(boolean z, boolean z2, boolean z3) {
        this.hazardAvailable = z;
        this.buzzerAvailable = z2;
        this.hazardTransitionFlag = z3;
        this.actionId = R.id.action_mu72_02_car_position_fragment_to_mu72_03_car_finder_remote_control_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalneDexRemoteControlDirections)) {
            return false;
        }
        GalneDexRemoteControlDirections other = (GalneDexRemoteControlDirections) obj;
        // actionId is left out of the comparison since every instance holds the same value.
        if (this.hazardAvailable != other.hazardAvailable || this.buzzerAvailable != other.buzzerAvailable || this.hazardTransitionFlag != other.hazardTransitionFlag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0; for (true, false, true) the hash is ((1*31)+0)*31+1 = 962.
        int hashCode = this.hazardAvailable ? 1 : 0;
        int hashCode2 = this.buzzerAvailable ? 1 : 0;
        int hashCode3 = this.hazardTransitionFlag ? 1 : 0;
        return (((hashCode * 31) + hashCode2) * 31) + hashCode3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionMu7202CarPositionFragmentToMu7203GalneDexRemoteControlFragment(hazardAvailable=");
        sb.append(this.hazardAvailable);
        sb.append(", buzzerAvailable=");
        sb.append(this.buzzerAvailable);
        sb.append(", hazardTransitionFlag=");
        sb.append(this.hazardTransitionFlag);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Bundle getArguments() {
        // A new bundle is built on each call, with keys equal to the field names.
        Bundle bundle = new Bundle();
        bundle.putBoolean("hazardAvailable", this.hazardAvailable);
        bundle.putBoolean("buzzerAvailable", this.buzzerAvailable);
        bundle.putBoolean("hazardTransitionFlag", this.hazardTransitionFlag);
        return bundle;
    }
}
