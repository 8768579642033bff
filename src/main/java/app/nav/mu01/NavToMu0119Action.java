/*
 * Navigation step from the vehicle list to the user-profile screen. It carries one string
 * argument, the user profile name. The action id is a fixed constant, so equality and hashing
 * depend only on the name.
 */
package app.nav.mu01;

import androidx.navigation.NavDirections;

import android.os.Bundle;


import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavToMu0119Action implements NavDirections {
    public final String userProfileName;

    public final int actionId = R.id.action_mu01_10_to_mu01_19;

    /**
     * With no argument the name defaults to an empty string, not null.
     */
    public NavToMu0119Action() {
        this.userProfileName = "";
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        return "ActionMu0110ToMu0119(userProfileName=" + this.userProfileName + ")";
    }

    public NavToMu0119Action(String str) {
        this.userProfileName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavToMu0119Action)) {
            return false;
        }
        NavToMu0119Action other = (NavToMu0119Action) obj;
        if (!Intrinsics.areEqual(this.userProfileName, other.userProfileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0. Two actions with equal names, or both null, get the same hash,
        // matching equals.
        String name = this.userProfileName;
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call. The name goes under the key userProfileName, and a
        // null name is stored as a null value.
        Bundle result = new Bundle();
        result.putString("userProfileName", this.userProfileName);
        return result;
    }
}
