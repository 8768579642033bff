package app.climate.event;

import androidx.navigation.NavDirections;

import android.os.Bundle;


import jp.co.melneren.mytoyotaplus.R;

/**
 * Directions to the global top destination. Only initTab takes part in equals and hashCode,
 * because actionId is the same fixed id for every instance.
 */
public final class ActionGlobalTop implements NavDirections {
    public final int actionId;
    public final int initTab;

    public ActionGlobalTop() {
        // The no-argument form gives -1, meaning no tab was requested.
        this.initTab = -1;
        this.actionId = R.id.action_global_top;
    }

    // The argument is the requested tab index.
    public ActionGlobalTop(int i) {
        this.initTab = i;
        this.actionId = R.id.action_global_top;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ActionGlobalTop) && this.initTab == ((ActionGlobalTop) other).initTab;
    }

    public int hashCode() {
        return Integer.hashCode(this.initTab);
    }

    public String toString() {
        return ToStringHelper.buildString("ActionGlobalTop(initTab=", this.initTab, ")");
    }

    @Override // HashUtil.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // HashUtil.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // initTab is always written, so the destination receives either -1 or the requested tab.
        bundle.putInt("initTab", this.initTab);
        return bundle;
    }
}
