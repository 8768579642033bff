/*
 * Describes one navigation action from the air conditioner top screen to the func028 module graph.
 * It carries a url, an optional path list and a title. getActionId returns a resource id fixed in
 * the constructor, and getArguments packs the three values into a new Bundle on each call. equals,
 * hashCode and toString work over those three fields; actionId is left out because every instance
 * gets the same one.
 */
package app.airconditioner.nav;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

import app.memory.StringConcat2;
import app.memory.StringConcat5;

public final class NavigateToFunc028ModuleAction implements NavDirections {
    public final String url;
    /**
     * May be null, since the constructor does not check it; Arrays.hashCode and Arrays.toString
     * give 0 and "null" for it.
     */
    public final String[] pathList;
    public final String title;
    public final int actionId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToFunc028ModuleAction)) {
            return false;
        }
        NavigateToFunc028ModuleAction navigateToFunc028ModuleAction = (NavigateToFunc028ModuleAction) obj;
        return Intrinsics.areEqual(this.url, navigateToFunc028ModuleAction.url) && Intrinsics.areEqual(this.pathList, navigateToFunc028ModuleAction.pathList) && Intrinsics.areEqual(this.title, navigateToFunc028ModuleAction.title);
    }

    @Override
    public int hashCode() {
        // Combines the fields as (url*31 + pathList)*31 + title; for example, hashes 1, 2 and 3
        // give (31+2)*31+3 = 1026.
        return (this.url.hashCode() * 31 + Arrays.hashCode(this.pathList)) * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        String str = this.url;
        String arrays = Arrays.toString(this.pathList);
        String str2 = this.title;
        return StringConcat2.concat(StringConcat5.concat("ActionMu7501BraviBexTopFragmentToFunc028ModuleNav(url=", str, ", pathList=", arrays, ", title="), str2, ")");
    }

    public NavigateToFunc028ModuleAction(String str, String[] strArr, String str2) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.url = str;
        this.pathList = strArr;
        this.title = str2;
        this.actionId = R.id.action_mu75_01_remote_air_conditioner_top_fragment_to_func028_module_nav;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        // Stored under path_list rather than pathList, so the receiving side must read that key.
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }
}
