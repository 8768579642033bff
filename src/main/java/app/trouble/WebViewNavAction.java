/*
 * Navigation directions from the top screen to a web view, carrying a URL, a path list, a title
 * and a callback URL list. The back/next and reload switches are always false. The navigation
 * component reads getActionId and the bundle from getArguments. equals, hashCode and toString let
 * two directions be compared and logged.
 */
package app.trouble;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import HashUtil.HashCombiner;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewNavAction implements NavDirections {
    public final int actionId;
    public final boolean backNextOn;

    public final String[] callbackUrlList;

    public final boolean reloadOn;

    public final String title;
    public final String[] pathList;
    public final String url;

    /**
     * The parameters are, in order, url, pathList, title and callbackUrlList, and none is checked
     * for null.
     */
    public WebViewNavAction(String str, String[] strArr, String str2, String[] strArr2) {
        this.url = str;
        this.pathList = strArr;
        this.title = str2;
        this.backNextOn = false;
        this.reloadOn = false;
        this.callbackUrlList = strArr2;
        this.actionId = R.id.action_mu00_00_top_fragment_to_func028_web_view;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        // Null arrays are stored as null under their keys.
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        bundle.putBoolean("back_next_on", this.backNextOn);
        bundle.putBoolean("reload_on", this.reloadOn);
        bundle.putStringArray("callback_url_list", this.callbackUrlList);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewNavAction)) {
            return false;
        }
        WebViewNavAction webViewNavAction = (WebViewNavAction) other;
        if (!Intrinsics.areEqual(this.url, webViewNavAction.url)) {
            return false;
        }
        // Arrays are compared through their own equals, which is identity. Two distinct arrays
        // with the same contents therefore make the actions unequal.
        if (!Intrinsics.areEqual(this.pathList, webViewNavAction.pathList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, webViewNavAction.title)) {
            return false;
        }
        if (this.backNextOn != webViewNavAction.backNextOn) {
            return false;
        }
        if (this.reloadOn != webViewNavAction.reloadOn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callbackUrlList, webViewNavAction.callbackUrlList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // url must be non-null, because its hashCode is called directly. pathList goes through
        // Arrays.hashCode, which gives 0 for null. The two false switches each add 0, so hash is
        // 31 times the HashCombiner.combine result.
        int hash = ((HashCombiner.combine(this.title, ((this.url.hashCode() * 31) + Arrays.hashCode(this.pathList)) * 31, 31) + (this.backNextOn ? 1 : 0)) * 31) + (this.reloadOn ? 1 : 0);
        // With a null callbackUrlList the result is 31 × hash, which is 961 times the combine
        // result.
        return (31 * hash) + (this.callbackUrlList == null ? 0 : Arrays.hashCode(this.callbackUrlList));
    }

    public String toString() {
        // Arrays are printed by their contents, not by reference.
        return "ActionMu0000TopFragmentToFunc028WebView(url=" + this.url + ", pathList=" + Arrays.toString(this.pathList) + ", title=" + this.title + ", backNextOn=" + this.backNextOn + ", reloadOn=" + this.reloadOn + ", callbackUrlList=" + Arrays.toString(this.callbackUrlList) + ")";
    }
}
