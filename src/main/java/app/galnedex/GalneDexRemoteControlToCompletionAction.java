/*
 * Navigation direction from the remote-control screen to the request-completion screen. It carries
 * one boolean argument, hazardTransitionFlag. Both constructors set the same actionId, so equality
 * and hashing depend on the flag alone.
 */
package app.galnedex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;

import app.climate.event.ToStringHelper;

public final class GalneDexRemoteControlToCompletionAction implements NavDirections {
    public final boolean hazardTransitionFlag;

    public final int actionId;
    
    /**
     * The no-argument form defaults the flag to false.
     */
    public GalneDexRemoteControlToCompletionAction() {
        super();
        hazardTransitionFlag = false;
        actionId = R.id.action_mu72_03_car_finder_remote_control_fragment_to_mu72_04_car_finder_request_completion_fragment;
    }

    @Override
    public String toString() {
        return ToStringHelper.buildString("ActionMu7203GalneDexRemoteControlFragmentToMu7204GalneDexRequestCompletionFragment(hazardTransitionFlag=",
                hazardTransitionFlag, ")");
    }
    
    public GalneDexRemoteControlToCompletionAction(boolean hazardTransitionFlag) {
        super();
        this.hazardTransitionFlag = hazardTransitionFlag;
        actionId = R.id.action_mu72_03_car_finder_remote_control_fragment_to_mu72_04_car_finder_request_completion_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a fresh Bundle holding the flag under the key hazardTransitionFlag.
        bundle.putBoolean("hazardTransitionFlag", hazardTransitionFlag);
        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalneDexRemoteControlToCompletionAction)) {
            return false;
        }
        GalneDexRemoteControlToCompletionAction other = (GalneDexRemoteControlToCompletionAction) o;
        // actionId is not compared because it is identical for every instance.
        return hazardTransitionFlag == other.hazardTransitionFlag;
    }

    @Override
    public int hashCode() {
        // true gives 1 and false gives 0. The ternary leaves both unchanged, so the hash is always
        // 0 or 1.
        int flag = hazardTransitionFlag ? 1 : 0;
        return flag != 0 ? 1 : flag;
    }
}
