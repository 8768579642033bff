/*
 * Navigation to the granting authority destination with a single callApi argument. The only
 * constructor takes no arguments and sets callApi to true. As a result, every instance carries the
 * same argument, hashes to 1 and equals every other instance.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import jp.co.melneren.mytoyotaplus.R;

public final class GrantingAuthorityNav implements NavDirections {
    public final boolean callApi;
    public GrantingAuthorityNav() {
        this.callApi = true;
    }
    @Override
    public int getActionId() {
        // The action id is read straight from the resource constant rather than stored in a field.
        return R.id.action_mu00_00_top_fragment_to_md07_granting_authority_nav;
    }
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("callApi", this.callApi);
        return result;
    }
    @Override
    public int hashCode() {
        int hashCodeBoolean = callApi ? 1 : 0;
        return hashCodeBoolean;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrantingAuthorityNav)) {
            return false;
        }
        GrantingAuthorityNav lhs = (GrantingAuthorityNav) other;
        if (callApi != lhs.callApi) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        return "ActionMu0000TopFragmentToMd07GrantingAuthorityNav(callApi=" + callApi + ")";
    }
}
