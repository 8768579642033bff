/*
 * Navigation directions for one fixed action that hand a recipientId string to the destination.
 * getArguments puts the string into a new Bundle under the key "recipientId". equals and hashCode
 * depend only on that string, so two instances with the same id are interchangeable.
 */
package app.authority.license;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMu0720ToMu0727 implements NavDirections {
    public final String recipientId;
    public final int actionId;

    @Override
    public String toString() {
        return "ActionMu0720ToMu0727(recipientId=" + this.recipientId + ")";
    }

    @Override
    public int hashCode() {
        return this.recipientId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionMu0720ToMu0727) {
                ActionMu0720ToMu0727 action = (ActionMu0720ToMu0727) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals.
                if (Intrinsics.areEqual(this.recipientId, action.recipientId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ActionMu0720ToMu0727(String recipientId) {
        super();
        this.recipientId = recipientId;
        this.actionId = R.id.action_mu07_20_to_mu07_27;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null recipientId is stored as a null string entry.
        bundle.putString("recipientId", this.recipientId);
        return bundle;
    }
}
