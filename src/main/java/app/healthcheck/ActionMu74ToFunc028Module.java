/*
 * Navigation step from the health-check screen to a module that takes a URL, a path list and a
 * title; OpenHelpSuspendLambda builds it with an empty path list to open the help page.
 * getArguments packs the three values under the keys url, path_list and title, and the constructor
 * fixes the action ID.
 */
package app.healthcheck;


import android.os.Bundle;

import app.memory.StringConcat2;
import app.memory.StringConcat5;


import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMu74ToFunc028Module implements NavDirections {
    public final String url;
    /**
     * Not null-checked in the constructor, unlike url and title, so it may be null;
     * Bundle.putStringArray, Arrays.toString and Arrays.hashCode all accept a null array.
     */
    public final String[] pathList;
    public final String title;
    public final int actionId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionMu74ToFunc028Module) && Intrinsics.areEqual(this.url, ((ActionMu74ToFunc028Module) obj).url) && Intrinsics.areEqual(this.pathList, ((ActionMu74ToFunc028Module) obj).pathList) && Intrinsics.areEqual(this.title, ((ActionMu74ToFunc028Module) obj).title);
        }
        return true;
    }

    public ActionMu74ToFunc028Module(String str, String[] strArr, String str2) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.url = str;
        this.pathList = strArr;
        this.title = str2;
        this.actionId = R.id.action_mu74_01_to_func028_module_nav;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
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
    public final String toString() {
        String str = this.url;
        // Arrays.toString prints the elements, as in [a, b], rather than the array's identity.
        String strArrays = Arrays.toString(this.pathList);
        String str2 = this.title;
        return StringConcat2.concat(StringConcat5.concat("ActionMu7401ToFunc028ModuleNav(url=", str, ", pathList=", strArrays,
                ", title="), str2, ")");
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes by content, and an empty array hashes to 1.
        int i = (this.url.hashCode() * 31 + Arrays.hashCode(this.pathList)) * 31;
        return this.title.hashCode() + i;
    }
}
