/*
 * Carries a URL, an optional array of path strings and a title to the func028 module destination.
 * getArguments stores them under "url", "path_list" and "title", so the receiving side must read
 * the array under the underscored key rather than the field name. hashCode and toString go through
 * Arrays helpers for the array.
 */
package app.home.filter;

import android.os.Bundle;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation to the func028 module screen. url and title go through checkNotNullParameter in the constructor, but
 * pathList does not and may be null.
 */
public final class Func028ModuleNav implements NavDirections {
    public final String url;
    public final String[] pathList;
    public final String title;
    public final int actionId;

    public Func028ModuleNav(String url, String[] pathList, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        this.actionId = R.id.action_mu00_00_top_fragment_to_func028_module_nav;
    }

    @Override
    public int getActionId() {
        return actionId;
    }
    
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("url", this.url);
        // The key here is "path_list", not "pathList"; a null array is stored as a null entry.
        result.putStringArray("path_list", this.pathList);
        result.putString("title", this.title);
        return result;
    }
    
    @Override
    public int hashCode() {
        int hashCodeInt = url.hashCode();
        // Arrays.hashCode returns 0 for a null array and otherwise combines the element hashes, so
        // arrays with equal contents give equal hashes.
        hashCodeInt = (hashCodeInt * 31) + Arrays.hashCode(pathList);
        return (hashCodeInt * 31) + title.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Func028ModuleNav)) {
            return false;
        }
        Func028ModuleNav lhs = (Func028ModuleNav) other;
        if (!Intrinsics.areEqual(url, lhs.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(pathList, lhs.pathList)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, lhs.title)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements, or "null" when pathList is null.
        return "ActionMu0000TopFragmentToFunc028ModuleNav(url=" + url + ", " + "pathList=" + Arrays.toString(pathList) + ", " + "title=" + title + ")";
    }
}
