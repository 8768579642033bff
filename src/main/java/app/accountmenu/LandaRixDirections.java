/*
 * Navigation directions from the account menu, carrying a single fromBrowserFlag argument. The
 * only constructor sets it, so it is always false.
 */
package app.accountmenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.climate.event.ToStringHelper;
import jp.co.melneren.mytoyotaplus.R;

public final class LandaRixDirections implements NavDirections {

    public final boolean fromBrowserFlag;

    public LandaRixDirections() {
        this.fromBrowserFlag = false;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Builds a new Bundle on every call, so changing the returned bundle does not affect this
        // object.
        bundle.putBoolean("fromBrowserFlag", this.fromBrowserFlag);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // A fixed action id; navigation uses it together with the bundle above.
        return R.id.action_mu00_05_account_menu_fragment_to_md12_service_unregister_nav;
    }

    @Override
    public final String toString() {
        return ToStringHelper.buildString("ActionMu0005AccountMenuFragmentToMd12LandaRixNav(fromBrowserFlag=", this.fromBrowserFlag, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandaRixDirections)) {
            return false;
        }
        // Equality and the hash depend only on the flag. Since the flag is always false, any two
        // instances are equal and all hash to 0.
        return this.fromBrowserFlag == ((LandaRixDirections) obj).fromBrowserFlag;
    }

    @Override
    public final int hashCode() {
        return this.fromBrowserFlag ? 1 : 0;
    }
}
