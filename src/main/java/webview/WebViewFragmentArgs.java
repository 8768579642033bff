/*
 * Holds the typed navigation arguments for the web view screen: a url, a path list and a title,
 * which are required, plus optional back/next and reload flags and a callback URL list. fromBundle
 * checks each required key in turn and throws IllegalArgumentException when it is absent or null.
 * It fills the optional values with defaults and then calls the constructor. equals, hashCode and
 * toString cover all six fields.
 */
package webview;

import HashUtil.HashCombiner;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.memory.StringConcat5;

import app.qrfragment.BundleArgsHelper;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragmentArgs implements NavArgs {
    /**
     * Null when the bundle carried no "callback_url_list" key. hashCode and toString handle that
     * null.
     */
    public final String[] callbackUrlList;
    public final boolean reloadOn;
    /**
     * Never null in instances built by fromBundle, which rejects a missing or null "path_list".
     */
    public final String[] pathList;
    public final boolean backNextOn;
	public final String url;
	public final String title;

    /**
     * Checks run in the order url, path_list, title, and the first failing key decides the
     * message. For example, a bundle with url and title but no path_list throws the "path_list is
     * missing" error. A present key holding null throws a separate "marked as non-null" error
     * instead.
     */
    public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
        String[] stringArray;
        if (!BundleArgsHelper.containsKey(bundle, "bundle", WebViewFragmentArgs.class, "url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        } else {
            String string = bundle.getString("url");
            if (string != null) {
                if (!bundle.containsKey("path_list")) {
                    throw new IllegalArgumentException("Required argument \"path_list\" is missing and does not have an android:defaultValue");
                } else {
                    String[] stringArray2 = bundle.getStringArray("path_list");
                    if (stringArray2 != null) {
                        if (!bundle.containsKey("title")) {
                            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                        } else {
                            String string2 = bundle.getString("title");
                            if (string2 != null) {
                                // Both flags default to false when their keys are absent.
                                boolean z = bundle.containsKey("back_next_on") ? bundle.getBoolean("back_next_on") : false;
                                boolean z2 = bundle.containsKey("reload_on") ? bundle.getBoolean("reload_on") : false;
                                if (bundle.containsKey("callback_url_list")) {
                                    // Unlike the required arrays, a present key that holds null is
                                    // accepted here and stored as null.
                                    stringArray = bundle.getStringArray("callback_url_list");
                                } else {
                                    stringArray = null;
                                }
                                return new WebViewFragmentArgs(string, stringArray2, string2, z, z2, stringArray);
                            } else {
                                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"path_list\" is marked as non-null but was passed a null value.");
                    }
                }
            } else {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
        }
    }

    /**
     * Builds the hash with a multiply-by-31 chain. It starts from url, then adds the content hash
     * of pathList. It folds in title through HashCombiner.combine, then adds each flag as 1 or 0.
     * It ends with the content hash of callbackUrlList, where null counts as 0.
     */
    public int hashCode() {
        int hashCode = HashCombiner.combine(this.title, ((this.url.hashCode() * 31) + Arrays.hashCode(this.pathList)) * 31, 31);
        int i2 = this.backNextOn ? 1 : 0;
        int i4 = (((hashCode + i2) * 31) + (this.reloadOn ? 1 : 0)) * 31;
        String[] strArr = this.callbackUrlList;
        return i4 + (strArr == null ? 0 : Arrays.hashCode(strArr));
    }

    /**
     * Arrays.toString prints array contents, so a null callbackUrlList appears as "null".
     */
    public String toString() {
        String str = this.url;
        String arrays = Arrays.toString(this.pathList);
        String str2 = this.title;
        String arrays2 = Arrays.toString(this.callbackUrlList);
        return StringConcat5.concat("Func028_WebViewFragmentArgs(url=", str, ", pathList=", arrays, ", title=").append(str2)
                .append(", backNextOn=").append(this.backNextOn).append(", reloadOn=").append(this.reloadOn)
                .append(", callbackUrlList=").append(arrays2).append(")").toString();
    }

    /**
     * Stores the arrays exactly as passed, without copying them.
     */
    public WebViewFragmentArgs(String url, String[] pathList, String title, boolean backNextOn, boolean reloadOn, String[] callbackUrlList) {
		this.url = url;
        this.pathList = pathList;
		this.title = title;
		this.backNextOn = backNextOn;
		this.reloadOn = reloadOn;
        this.callbackUrlList = callbackUrlList;
	}

    /**
     * Fields are compared in constructor order, and the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewFragmentArgs)) {
            return false;
        }
        WebViewFragmentArgs args = (WebViewFragmentArgs) other;
        if (!Intrinsics.areEqual(this.url, args.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathList, args.pathList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, args.title)) {
            return false;
        }
        if (this.backNextOn != args.backNextOn) {
            return false;
        }
        if (this.reloadOn != args.reloadOn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callbackUrlList, args.callbackUrlList)) {
            return false;
        }
        return true;
    }
}
