/*
 * Navigation directions carrying one boolean argument, backTransition, to a fixed action id.
 * Equality and hashing depend only on that flag, so two instances with the same flag compare
 * equal. getArguments packs the flag into a new Bundle on each call.
 */
package app.climate.event;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Directions to the mu901 destination. The no-argument form sets backTransition to true, while the
 * boolean form sets the given value.
 */
public final class ActionGlobalMu901 implements NavDirections {
    public final boolean backTransition;
    /**
     * Both constructors set the same resource id. It takes no part in equals or hashCode.
     */
    public final int actionId;

    public ActionGlobalMu901() {
        this.backTransition = true;
        this.actionId = R.id.action_global_mu901;
    }

    // backTransition takes the given argument here.
    public ActionGlobalMu901(boolean z) {
        this.backTransition = z;
        this.actionId = R.id.action_global_mu901;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ActionGlobalMu901) && this.backTransition == ((ActionGlobalMu901) other).backTransition;
    }

    public int hashCode() {
        boolean z = this.backTransition;
        if (z) {
            // Gives 1 for true. The line below only ever sees false and yields 0, which agrees
            // with equals comparing the flag alone.
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return ToStringHelper.buildString("ActionGlobalMu901(backTransition=", this.backTransition, ")");
    }

    @Override // HashUtil.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // HashUtil.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("backTransition", this.backTransition);
        return bundle;
    }
}
