/*
 * Navigation directions that carry a user profile name to one fixed action, put into a new Bundle
 * under "userProfileName". The no-argument constructor supplies an empty string; equality and
 * hashing depend on the name alone, and both accept null.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileNameNavAction implements NavDirections {
    public final int actionId;
    public final String userProfileName;

    public UserProfileNameNavAction() {
        this("");
    }

    public UserProfileNameNavAction(String userProfileName) {
        this.userProfileName = userProfileName;
        this.actionId = R.id.action_mu00_00_top_fragment_to_md01_user_profile_name_nav;
    }

    public String toString() {
        return "ActionMu0000TopFragmentToMd01UserProfileNameNav(userProfileName=" + this.userProfileName + ")";
    }

    public int hashCode() {
        String name = this.userProfileName;
        // A null name hashes to 0, which matches equals: Intrinsics.areEqual treats two null names
        // as equal and otherwise compares them with String.equals.
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserProfileNameNavAction)) {
                return false;
            } else {
                UserProfileNameNavAction that = (UserProfileNameNavAction)other;
                if (!Intrinsics.areEqual(this.userProfileName, that.userProfileName)) {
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
        // A null name is stored as a null entry under the key.
        bundle.putString("userProfileName", this.userProfileName);
        return bundle;
    }

}
