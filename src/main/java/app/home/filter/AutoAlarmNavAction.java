/*
 * Navigation directions for one fixed action that carry a single int push id, which getArguments
 * puts in a new Bundle under "pushId"; equality and hashing depend on that id alone.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;

public final class AutoAlarmNavAction implements NavDirections {
    public final int pushId;

    public AutoAlarmNavAction(int pushId) {
        this.pushId = pushId;
    }

    public String toString() {
        return "ActionMu0000TopFragmentToMd71AutoAlarmNav(pushId=" + this.pushId + ")";
    }

    public int hashCode() {
        return Integer.hashCode(this.pushId);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AutoAlarmNavAction)) {
                return false;
            }

            AutoAlarmNavAction that = (AutoAlarmNavAction)other;
            return this.pushId == that.pushId;
        }

        return true;
    }

    @Override
    public int getActionId() {
        // Unlike the other direction classes here, the action id is not kept in a field but is
        // read from the resource constant on each call.
        return R.id.action_mu00_00_top_fragment_to_md71_auto_alarm_nav;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("pushId", this.pushId);
        return bundle;
    }

}
