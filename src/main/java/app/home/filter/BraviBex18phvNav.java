package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Navigation to the 18phv remote air conditioner screen. It shares the "isQuickStart" key with
 * BraviBexNav but has its own action id.
 */
public final class BraviBex18phvNav implements NavDirections {
    public final boolean isQuickStart;
    public final int actionId;
    public BraviBex18phvNav(boolean isQuickStart) {
        this.isQuickStart = isQuickStart;
        this.actionId = R.id.action_mu00_00_top_fragment_to_md75_remote_air_conditioner_18phv_nav;
    }
    public BraviBex18phvNav() {
        this(false);
    }
    @Override
    public int getActionId() {
        return actionId;
    }
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isQuickStart", this.isQuickStart);
        return result;
    }
    @Override
    public int hashCode() {
        int hashCodeBoolean = isQuickStart ? 1 : 0;
        return hashCodeBoolean;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This check keeps this class and BraviBexNav unequal even when isQuickStart
        // matches.
        if (!(other instanceof BraviBex18phvNav)) {
            return false;
        }
        BraviBex18phvNav lhs = (BraviBex18phvNav) other;
        if (isQuickStart != lhs.isQuickStart) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        return "ActionMu0000TopFragmentToMd75RemoteAirConditioner18phvNav(isQuickStart=" + isQuickStart + ")";
    }
}
