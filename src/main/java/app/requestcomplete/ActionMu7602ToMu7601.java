/*
 * Navigation direction for action_mu7602_to_mu7601 whose only argument is an optional pushCategory
 * string. getArguments builds a new Bundle on each call, and equality and hashing depend only on
 * pushCategory because every instance has the same action id.
 */
package app.requestcomplete;

import android.os.Bundle;


import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMu7602ToMu7601 implements NavDirections {

    public final String pushCategory;

    public final int actionId;

    /**
     * The no-argument form leaves pushCategory null; the bundle still gets the key, with a null
     * value.
     */
    public ActionMu7602ToMu7601() {
        this.pushCategory = null;
        this.actionId = R.id.action_mu7602_to_mu7601;
    }

    public ActionMu7602ToMu7601(String pushCategory) {
        this.pushCategory = pushCategory;
        this.actionId = R.id.action_mu7602_to_mu7601;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("pushCategory", this.pushCategory);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            ActionMu7602ToMu7601 that = (ActionMu7602ToMu7601) object;
            // areEqual treats two null categories as equal, so two instances made with the
            // no-argument constructor compare equal.
            return Intrinsics.areEqual(this.pushCategory, that.pushCategory);
        }
    }

    @Override
    public int hashCode() {
        String category = this.pushCategory;
        // A null category hashes to 0, which keeps equal instances with null categories at the
        // same hash.
        return category != null ? category.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ActionMu7602ToMu7601(pushCategory=" + this.pushCategory + ")";
    }
}
