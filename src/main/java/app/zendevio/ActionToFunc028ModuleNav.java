/*
 * Describes one navigation step to the func028 module destination, carrying a URL, an optional
 * path list and a title that are packed into a Bundle when the navigation framework asks for
 * arguments. The action id is fixed in the constructor, so every instance follows the same action
 * and differs only in its arguments. hashCode and toString both reflect the three payload fields.
 */
package app.zendevio;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the selterel top screen to the func028 module. The bundle keys in
 * getArguments must match the destination's argument names.
 */
public final class ActionToFunc028ModuleNav implements NavDirections {
    public final String url;
    public final String[] pathList;
    public final String title;
    public final int actionId;

    /**
     * url and title are checked for null but pathList is not, so it may be null. A null array goes
     * into the Bundle as null and hashes to 0 in hashCode.
     */
    public ActionToFunc028ModuleNav(String url, String[] pathList, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        this.actionId = R.id.action_mu73_01_remote_immobilizer_top_fragment_to_func028_module_nav;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActionToFunc028ModuleNav)) {
                return false;
            }
            ActionToFunc028ModuleNav actionToFunc028ModuleNav = (ActionToFunc028ModuleNav) other;
            if (Intrinsics.areEqual(this.url, actionToFunc028ModuleNav.url)) {
                if (Intrinsics.areEqual(this.pathList, actionToFunc028ModuleNav.pathList)) {
                    if (Intrinsics.areEqual(this.title, actionToFunc028ModuleNav.title)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: url "a" (hash 97), a null pathList (0) and title "b" (98) give (97*31+0)*31+98
        // = 93315.
        return (((this.url.hashCode() * 31) + Arrays.hashCode(this.pathList)) * 31) + this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionMu7301ZendeVioTopFragmentToFunc028ModuleNav(url=" + this.url + ", pathList=" + Arrays.toString(this.pathList) + ", title=" + this.title + ')';
    }
}
