/*
 * Navigation directions that carry a page URL, a path list and a title to the module-nav
 * destination. getArguments packs the three constructor values into a Bundle under fixed keys, and
 * getActionId returns the action resource set in the constructor. equals, hashCode and toString
 * are built from the same three fields. The action id is left out of all three.
 */
package airconditioner.top18phv;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;


public final class ActionToFunc028ModuleNav implements NavDirections {

    /**
     * Checked non-null at construction, which hashCode relies on because it calls url.hashCode()
     * directly.
     */
    public final String url;
    public final int actionId;
    /**
     * Not null-checked. A null array is still accepted by putStringArray, hashes to 0 through
     * Arrays.hashCode and prints as "null".
     */
    public final String[] pathList;
    public final String title;

    public ActionToFunc028ModuleNav(String url, String[] pathList, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        // The action id is the same for every instance, so leaving it out of equals and hashCode
        // changes nothing.
        this.actionId = R.id.action_mu75_01_remote_air_conditioner_top_18phv_fragment_to_func028_module_nav;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // The receiving side must read these exact keys. The array is stored under "path_list",
        // not under its field name.
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToFunc028ModuleNav)) {
            return false;
        }
        ActionToFunc028ModuleNav actionToFunc028ModuleNav = (ActionToFunc028ModuleNav) other;
        if (!Intrinsics.areEqual(this.url, actionToFunc028ModuleNav.url) || !Intrinsics.areEqual(this.pathList, actionToFunc028ModuleNav.pathList) || !Intrinsics.areEqual(this.title, actionToFunc028ModuleNav.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order url, pathList, title with multiplier 31: (urlHash*31 +
        // arrayHash)*31 + titleHash. An empty pathList contributes Arrays.hashCode = 1.
        return this.title.hashCode() + ((Arrays.hashCode(this.pathList) + (this.url.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String url = this.url;
        String arrays = Arrays.toString(this.pathList);
        String title = this.title;
        // The label printed here differs from the class name, so log searches must use this label.
        StringBuilder builder = new StringBuilder("ActionMu7501RemoteAirConditionerTop18phvFragmentToFunc028ModuleNav(url=").append(url).append(", pathList=").append(arrays).append(", title=");
        return builder.append(title).append(")").toString();
    }
}
