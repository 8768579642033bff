/*
 * Carries the navigation from the car security state screen to the func028 module graph. It holds
 * a url, an optional path list and a title, which getArguments packs into a Bundle under the keys
 * url, path_list and title.
 */
package app.cyrebex;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

//画面遷移アクション
public final class CyreBexStateToFunc028Nav implements NavDirections {

    public final int actionId;

    public final String url;

    /**
     * May be null, since the constructor checks only url and title. For a null array,
     * Arrays.hashCode gives 0 and Arrays.toString gives "null".
     */
    public final String[] pathList;

    public final String title;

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

    public CyreBexStateToFunc028Nav(String url, String[] pathList, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        // Fixed at construction and left out of equals, hashCode and toString.
        this.actionId = R.id.action_mu71_02_car_security_state_fragment_to_func028_module_nav;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CyreBexStateToFunc028Nav)) {
            return false;
        }
        CyreBexStateToFunc028Nav other = (CyreBexStateToFunc028Nav)o;
        if(!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        // areEqual falls back to equals, which compares arrays by reference. Two instances with
        // distinct arrays of equal contents are therefore not equal, even though their hashCodes
        // match.
        if (!Intrinsics.areEqual(this.pathList, other.pathList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (url.hashCode() * 31 + Arrays.hashCode(pathList)) * 31 + title.hashCode();
    }

    @Override
    public final String toString() {
        String tmp = "ActionMu7102CyreBexStateFragmentToFunc028ModuleNav(url=";
        String tmp1 = ", pathList=";
        return tmp + url + tmp1 + Arrays.toString(pathList) + ", title=" + title + ")";
    }
}
