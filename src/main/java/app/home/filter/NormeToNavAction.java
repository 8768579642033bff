/*
 * Navigation directions that carry an optional title string to one fixed action, put into a new
 * Bundle under "title". Equality and hashing depend on the title alone, and both accept a null
 * title.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class NormeToNavAction implements NavDirections {
    public final int actionId;
    public final String title;

    public NormeToNavAction(String title) {
        this.title = title;
        this.actionId = R.id.action_mu00_00_top_fragment_to_mu05_02_operator_call_nav;
    }

    public String toString() {
        return "ActionMu0000TopFragmentToMu0502NormeToNav(title=" + this.title + ")";
    }

    public int hashCode() {
        // A null title hashes to 0, which matches equals, where two null titles compare equal
        // through Intrinsics.areEqual.
        return this.title == null ? 0 : this.title.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NormeToNavAction)) {
                return false;
            } else {
                NormeToNavAction that = (NormeToNavAction)other;
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null title is stored as a null entry under the key rather than being left out.
        bundle.putString("title", this.title);
        return bundle;
    }
}
