/*
 * Navigation directions that carry one nullable week string to the item screen. getActionId names
 * the navigation action, getArguments packs weekParam into a Bundle, and equality, hashing and
 * toString all rest on that single value.
 */
package app.zalralio;


import android.os.Bundle;

import app.text.StringConcat3;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToZalraLioItemFragment implements NavDirections {
    /**
     * May be null; it is passed through unchanged to the Bundle.
     */
    public final String weekParam;

    public ActionToZalraLioItemFragment(String str) {
        this.weekParam = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToZalraLioItemFragment)) {
            return false;
        }
        return Intrinsics.areEqual(this.weekParam, ((ActionToZalraLioItemFragment) obj).weekParam);
    }

    @Override
    public final int getActionId() {
        return R.id.action_mu76_04_ChargeReserve_to_MU76_04_ChargeReserveItemFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is always written, even for a null value, so the presence check in
        // ZalraLioItemFragmentArgs.fromBundle passes. Both sides must use the name
        // "weekParam".
        bundle.putString("weekParam", this.weekParam);
        return bundle;
    }

    /**
     * A null weekParam hashes to 0, consistent with equals, which treats two nulls as equal.
     */
    public final int hashCode() {
        String str = this.weekParam;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return StringConcat3.concat("ActionMu7604ZalraLioToMU7604ZalraLioItemFragment(weekParam=", this.weekParam, ")");
    }
}
