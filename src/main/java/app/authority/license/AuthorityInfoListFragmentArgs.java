/*
 * Typed navigation arguments for the authority list screen, holding one callApi flag. fromBundle
 * reads the flag from a Bundle and uses false when the key is absent. Equality and hashing depend
 * only on that flag.
 */
package app.authority.license;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;

public final class AuthorityInfoListFragmentArgs implements NavArgs {
    public final boolean callApi;

    @Override
    public String toString() {
        return "MU07_20_AuthorityInfoListFragmentArgs(callApi=" + this.callApi + ")";
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthorityInfoListFragmentArgs) {
                AuthorityInfoListFragmentArgs args = (AuthorityInfoListFragmentArgs) other;
                if (this.callApi == args.callApi) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public AuthorityInfoListFragmentArgs() {
        super();
        this.callApi = false;
    }

    public static final AuthorityInfoListFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without the "callApi" key, such as an empty one, gives callApi=false; otherwise
        // the stored boolean is used.
        boolean callApi = BundleArgsHelper.containsKey(bundle, "bundle", AuthorityInfoListFragmentArgs.class, "callApi") ? bundle.getBoolean("callApi") : false;
        return new AuthorityInfoListFragmentArgs(callApi);
    }

    public AuthorityInfoListFragmentArgs(boolean callApi) {
        super();
        this.callApi = callApi;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, which matches equals.
        int value = this.callApi ? 1 : 0;
        return value != 0 ? 1 : value;
    }
}
