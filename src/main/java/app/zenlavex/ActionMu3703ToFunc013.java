/*
 * Navigation directions carrying two nullable strings, instructions and fallback, to a fixed
 * action id. The no-argument constructor leaves both null. equals, hashCode and getArguments all
 * treat the pair as the object's whole value.
 */
package app.zenlavex;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
import HashUtil.NavUtils;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

public final class ActionMu3703ToFunc013 implements NavDirections {
    public final int actionId;
    public final String fallback;
    public final String instructions;

    public ActionMu3703ToFunc013() {
        this.instructions = null;
        this.fallback = null;
        this.actionId = R.id.action_mu37_03_to_func013;
    }

    public ActionMu3703ToFunc013(String str, String str2) {
        this.instructions = str;
        this.fallback = str2;
        this.actionId = R.id.action_mu37_03_to_func013;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMu3703ToFunc013)) {
            return false;
        }
        ActionMu3703ToFunc013 actionMu3703ToFunc013 = (ActionMu3703ToFunc013) other;
        // Intrinsics.areEqual is null-safe, so two instances whose fields are both null are equal.
        return Intrinsics.areEqual(this.instructions, actionMu3703ToFunc013.instructions) && Intrinsics.areEqual(this.fallback, actionMu3703ToFunc013.fallback);
    }

    public int hashCode() {
        String str = this.instructions;
        int i = 0;
        // A null field hashes as 0, and the result is the instructions hash times 31 plus the
        // fallback hash. With both fields null the result is 0, and with only fallback set it is
        // just fallback's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.fallback;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return NavUtils.concat("ActionMu3703ToFunc013(instructions=", this.instructions, ", fallback=", this.fallback, ")");
    }

    @Override // HashUtil.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // HashUtil.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Null strings are still written, so both keys are always present in the Bundle.
        bundle.putString("instructions", this.instructions);
        bundle.putString("fallback", this.fallback);
        return bundle;
    }
}
