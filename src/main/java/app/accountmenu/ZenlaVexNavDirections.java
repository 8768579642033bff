/*
 * Navigation directions from the account menu to a user profile guide graph with one boolean
 * argument, fromTop. The no-argument constructor sets it to false.
 */
package app.accountmenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.climate.event.ToStringHelper;
import jp.co.melneren.mytoyotaplus.R;

public final class ZenlaVexNavDirections implements NavDirections {

    public final int actionId;

    public final boolean fromTop;

    public ZenlaVexNavDirections() {
        this(false);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public ZenlaVexNavDirections(boolean z) {
        this.fromTop = z;
        // The action id is the same for every instance; only fromTop varies.
        this.actionId = R.id.action_mu00_05_account_menu_fragment_to_md01_user_profile_guide_nav;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Written under the key fromTop into a new Bundle on each call.
        bundle.putBoolean("fromTop", this.fromTop);
        return bundle;
    }

    @Override
    public final String toString() {
        return ToStringHelper.buildString("ActionMu0005AccountMenuFragmentToMd01ZenlaVexNav(fromTop=", this.fromTop, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZenlaVexNavDirections)) {
            return false;
        }
        // Equality and the hash depend on fromTop alone, so true hashes to 1 and false to 0,
        // consistent with equals.
        return this.fromTop == ((ZenlaVexNavDirections) obj).fromTop;
    }

    @Override
    public final int hashCode() {
        return this.fromTop ? 1 : 0;
    }
}
