/*
 * Describes one navigation action that carries two nullable strings, instructions and fallback, to
 * the destination bound to a fixed action id. getArguments packs them into a fresh Bundle under
 * those key names, and equals and hashCode compare only these two strings, since the id is the
 * same for every instance.
 */
package app.terms;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMu0703ToFunc013 implements NavDirections {

    public final int actionId;
    public final String fallback;

    public final String instructions;

    /**
     * Navigates with both arguments null.
     */
    public ActionMu0703ToFunc013() {
        this(null, null);
    }

    @Override
    public final int hashCode() {
        // actionId is left out because it is the same for every instance.
        String str = this.instructions;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.fallback;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionMu0703ToFunc013(instructions=" + this.instructions + ", fallback=" + this.fallback + ")";
    }

    public ActionMu0703ToFunc013(String str, String str2) {
        this.instructions = str;
        this.fallback = str2;
        // Set from a generated resource id, so it cannot vary between instances.
        this.actionId = R.id.action_mu07_03_to_func013;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call; null values are stored under their keys as null.
        Bundle bundle = new Bundle();
        bundle.putString("instructions", this.instructions);
        bundle.putString("fallback", this.fallback);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMu0703ToFunc013)) {
            return false;
        }
        ActionMu0703ToFunc013 actionMu0703ToFunc013 = (ActionMu0703ToFunc013) obj;
        return Intrinsics.areEqual((Object) this.instructions, (Object) actionMu0703ToFunc013.instructions) && Intrinsics.areEqual((Object) this.fallback, (Object) actionMu0703ToFunc013.fallback);
    }
}
