/*
 * Carries the profile name that is passed to the name-change screen as a navigation argument, with
 * value semantics. fromBundle builds it from a Bundle and falls back to an empty name when the key
 * is missing. equals, hashCode and toString all depend on that single field.
 */
package app.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.qrfragment.BundleArgsHelper;

public final class ChangeUserProfileNameArgs implements NavArgs {
    public final String userProfileName;

    public ChangeUserProfileNameArgs() {
        this.userProfileName = "";
    }

    /**
     * When the helper reports the key present, the stored string is used as it is, which can be
     * null if null was stored; when the key is absent the name is empty rather than null.
     */
    public static final ChangeUserProfileNameArgs fromBundle(Bundle bundle) {
        String userProfileName = BundleArgsHelper.containsKey(bundle, "bundle", ChangeUserProfileNameArgs.class, "userProfileName")
                ? bundle.getString("userProfileName") : "";
        return new ChangeUserProfileNameArgs(userProfileName);
    }

    public ChangeUserProfileNameArgs(String userProfileName) {
        this.userProfileName = userProfileName;
    }

    public String toString() {
        return "MU01_19_ChangeUserProfileNameFragmentArgs(" + "userProfileName=" + this.userProfileName + ")";
    }

    /**
     * Handles null so that equal instances, including two with a null name, share the same hash: 0
     * for null, otherwise the string's own hash.
     */
    public int hashCode() {
        String str = this.userProfileName;
        return str == null ? 0 : str.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChangeUserProfileNameArgs)) {
                return false;
            }
            String str = this.userProfileName;
            String str2 = ((ChangeUserProfileNameArgs) obj).userProfileName;
            if (str != null ? !str.equals(str2) : str2 != null) {
                return false;
            }
        }
        return true;
    }

}
