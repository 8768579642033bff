/*
 * Describes one navigation action from the driver list to a destination fixed by a resource id,
 * carrying a url, an optional path list and a title. A navigator reads getActionId to pick the
 * destination and getArguments to build the bundle the destination receives. equals, hashCode and
 * toString let actions be compared and logged as values.
 */
package app.driverlist;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

import app.memory.ToStringFinisher;
import app.memory.StringConcat5;

public final class ActionDriverListToFunc028 implements NavDirections {
    public final int actionId;
    public final String[] pathList;
    public final String title;
    public final String url;

    /**
     * url and title are null-checked and throw at once when null; pathList is not checked and may
     * be null.
     */
    public ActionDriverListToFunc028(String url, String[] pathList, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        this.actionId = R.id.action_mu01_22_driver_list_fragment_to_func028_module_nav;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys are url, path_list and title; a null pathList is stored as a null array under
        // path_list.
        bundle.putString("url", this.url);
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        String link = this.url;
        // Arrays.toString renders a null pathList as null instead of throwing.
        String paths = Arrays.toString(this.pathList);
        return ToStringFinisher.finish(StringConcat5.concat("ActionMu0122DriverListFragmentToFunc028ModuleNav(url=", link, ", pathList=", paths, ", title="), this.title, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDriverListToFunc028)) {
            return false;
        }
        ActionDriverListToFunc028 action = (ActionDriverListToFunc028) other;
        if (!Intrinsics.areEqual(this.url, action.url)) {
            return false;
        }
        // Arrays are compared through their own equals, which is reference identity, so two
        // actions holding separate arrays with the same contents are not equal.
        if (!Intrinsics.areEqual(this.pathList, action.pathList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, action.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined by 31, e.g. url hash 1, path hash 2 and title hash 3 give
        // (1*31+2)*31+3 = 1026; Arrays.hashCode returns 0 for a null pathList.
        int hashCode = ((this.url.hashCode() * 31) + Arrays.hashCode(this.pathList)) * 31;
        return this.title.hashCode() + hashCode;
    }
}
