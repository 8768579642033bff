/*
 * Navigation to the power charge destination with an optional pushCategory string. The field may
 * be null, and the no-argument constructor sets it to null. hashCode, equals and the Bundle all
 * handle that null case.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class PowerChargeNav implements NavDirections {
    public final String pushCategory;
    public final int actionId;
    public PowerChargeNav(String pushCategory) {
        this.pushCategory = pushCategory;
        this.actionId = R.id.action_mu00_00_top_fragment_to_md76_power_charge_nav;
    }
    public PowerChargeNav() {
        this(null);
    }
    @Override
    public int getActionId() {
        return actionId;
    }
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A null category is stored as a null value under the "pushCategory" key.
        result.putString("pushCategory", this.pushCategory);
        return result;
    }
    @Override
    public int hashCode() {
        return pushCategory == null ? 0 : pushCategory.hashCode();
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerChargeNav)) {
            return false;
        }
        // areEqual treats two null categories as equal, matching the 0 hash both get.
        if (!Intrinsics.areEqual(pushCategory, ((PowerChargeNav) other).pushCategory)) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        return "ActionMu0000TopFragmentToMd76PowerChargeNav(pushCategory=" + pushCategory + ")";
    }
}
