/*
 * Navigation action that sends a url, an optional path list and a title to the Func028 module
 * destination, packing them into a Bundle in getArguments. equals, hashCode and toString are built
 * over the same three values, and getActionId returns the action id fixed in the constructor.
 */
package app.chargelimit;


import android.os.Bundle;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToFunc028 implements NavDirections {
    public final int actionId;
    public final String[] pathList;
    public final String title;
    public final String url;

    public NavigateToFunc028(String url, String[] pathList, String title) {
        // Only url and title are null-checked, so pathList may be null. Arrays.hashCode and
        // Arrays.toString accept a null array.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        this.actionId = R.id.action_mu7618_to_func028_module_nav;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToFunc028)) {
            return false;
        }
        NavigateToFunc028 navigateToFunc028 = (NavigateToFunc028) other;
        return Intrinsics.areEqual(this.url, navigateToFunc028.url) && Intrinsics.areEqual(this.pathList, navigateToFunc028.pathList) && Intrinsics.areEqual(this.title, navigateToFunc028.title);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain ((url*31)+pathList)*31+title, where a null pathList
        // contributes 0.
        return this.title.hashCode() + ((Arrays.hashCode(this.pathList) + (this.url.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        String url = this.url;
        String arrays = Arrays.toString(this.pathList);
        String title = this.title;
        return "ActionMu7618ToFunc028ModuleNav(url=" + url + ", pathList=" + arrays + ", title=" + title + ")";
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys are the only way the three values reach the destination, so they must stay in
        // step with whatever reads them.
        bundle.putString("url", this.url);
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }
}
