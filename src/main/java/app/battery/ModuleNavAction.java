/*
 * Navigation directions that take a URL, a list of path strings and a title to the destination of
 * one fixed graph action. getArguments packs the three values into a new Bundle under the keys
 * url, path_list and title. equals and hashCode let two instances be compared by their fields.
 */
package app.battery;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

public final class ModuleNavAction
    implements NavDirections
{

    public final String title;
    public final String url;
    public final String pathList[];
    public final int actionId;

    @Override
    public final String toString() {
        return (new StringBuilder()).append("ActionMu7601ToFunc028ModuleNav(url=").append(url).append(", pathList=").append(Arrays.toString(pathList)).append(", title=").append(title).append(")").toString();
    }

    public ModuleNavAction(String url, String pathList[], String title)
    {
        // url and title must not be null, and Intrinsics throws if either is; pathList is not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        // The action id is the same for every instance, so only the arguments tell two navigations
        // apart.
        actionId = R.id.action_mu7601_to_func028_module_nav;
    }


    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // A null pathList is stored as a null entry under path_list.
        bundle.putStringArray("path_list", pathList);
        bundle.putString("title", title);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }


    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof ModuleNavAction))
            return false;
        ModuleNavAction other = (ModuleNavAction)obj;
        if(!Intrinsics.areEqual(url, other.url))
            return false;
        if(!Intrinsics.areEqual(pathList, other.pathList))
            return false;
        return Intrinsics.areEqual(title, other.title);
    }

    @Override
    public final int hashCode() {
        int i = url.hashCode();
        int j = Arrays.hashCode(pathList);
        // Combines the three hashes as (url * 31 + pathList) * 31 + title. Arrays.hashCode gives 0
        // for a null pathList, so a null list does not throw here.
        return title.hashCode() + (i * 31 + j) * 31;
    }
}
