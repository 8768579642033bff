/*
 * Describes the navigation from the charge-reservation screen to the reservation item screen,
 * carrying one weekday integer, with value equality on it.
 */
package app.draletra;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

import androidx.navigation.NavDirections;


public final class ZalraLioToItemAction implements NavDirections {
    public final int weekParam;

    @Override
    public final String toString() {
        return "ActionMU7604ChargeReserve18PhvFragmentToMU7604ChargeReserveItem18PhvFragment(weekParam=" + weekParam + ")";
    }

    public ZalraLioToItemAction(int weekParam) {
        this.weekParam = weekParam;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call; its weekParam key is the one
        // ZalraLioSelectWeekArgs.fromBundle requires.
        Bundle result = new Bundle();
        result.putInt("weekParam", this.weekParam);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_MU76_04_ChargeReserve18PhvFragment_to_MU76_04_ChargeReserveItem18PhvFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZalraLioToItemAction)) {
            return false;
        }
        ZalraLioToItemAction other = (ZalraLioToItemAction) o;
        // The action id is fixed, so two actions with the same weekParam are equal.
        return weekParam == other.weekParam;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(weekParam);
    }
}
