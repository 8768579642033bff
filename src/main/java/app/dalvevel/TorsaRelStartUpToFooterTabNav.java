/*
 * Navigation direction from the drive-diagnosis start-up screen to the footer tab screen, carrying
 * a single boolean argument, fromStart, in its bundle.
 */
package app.dalvevel;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

import androidx.navigation.NavDirections;

import app.climate.event.ToStringHelper;

public final class TorsaRelStartUpToFooterTabNav implements NavDirections {
    public final boolean fromStart;
    public final int actionId;

    /**
     * The no-argument form sets fromStart to false.
     */
    public TorsaRelStartUpToFooterTabNav() {
        this.fromStart = false;
        this.actionId = R.id.action_mu09_01_drive_diagnosis_start_up_fragment_to_mu09_00_footer_tab_fragment;
    }

    @Override
    public final String toString() {
        return ToStringHelper.buildString("ActionMu0901TorsaRelStartUpFragmentToMu0900FooterTabFragment(fromStart=", this.fromStart, ")");
    }

    // The argument is stored as fromStart.
    public TorsaRelStartUpToFooterTabNav(boolean fromStart) {
        this.fromStart = fromStart;
        this.actionId = R.id.action_mu09_01_drive_diagnosis_start_up_fragment_to_mu09_00_footer_tab_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The value is stored under the key fromStart, and a new Bundle is built on each call.
        bundle.putBoolean("fromStart", this.fromStart);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only fromStart is compared, because every instance has the same actionId.
        return (other instanceof TorsaRelStartUpToFooterTabNav) && this.fromStart == ((TorsaRelStartUpToFooterTabNav) other).fromStart;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false hashes to 0, which stays consistent with equals on fromStart.
        boolean z = this.fromStart;
        if (!z) {
            return 0;
        }
        return z ? 1 : 0;
    }
}
