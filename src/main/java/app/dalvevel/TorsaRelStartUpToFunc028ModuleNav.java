/*
 * Navigation direction from the drive-diagnosis start-up screen to the help web module, carrying a
 * URL, a path list and a title as bundle arguments. OpenHelpContinuation builds it from the stored
 * help URL.
 */
package app.dalvevel;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

import androidx.navigation.NavDirections;

public final class TorsaRelStartUpToFunc028ModuleNav implements NavDirections {
    public final String url;
    public final String[] pathList;
    public final String title;
    public final int actionId;

    /**
     * url and title must be non-null or the checks throw; pathList is not checked and may be null.
     */
    public TorsaRelStartUpToFunc028ModuleNav(String url, String[] pathList, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        this.actionId = R.id.action_mu09_01_drive_diagnosis_start_up_fragment_to_func028_module_nav;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        // The key is path_list, not pathList, and a null array is stored as null.
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        String str = this.url;
        // Arrays.toString prints the array contents, or "null" for a null array.
        String arrays = Arrays.toString(this.pathList);
        String str2 = this.title;
        return "ActionMu0901TorsaRelStartUpFragmentToFunc028ModuleNav(url=" + str + ", pathList=" + arrays + ", title=" + str2 + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorsaRelStartUpToFunc028ModuleNav)) {
            return false;
        }
        TorsaRelStartUpToFunc028ModuleNav torsaRelStartUpToFunc028ModuleNav = (TorsaRelStartUpToFunc028ModuleNav) other;
        // Intrinsics.areEqual on arrays falls back to their equals, which compares identity. Two
        // directions holding distinct arrays with equal contents are therefore not equal.
        if (!Intrinsics.areEqual(this.url, torsaRelStartUpToFunc028ModuleNav.url) || !Intrinsics.areEqual(this.pathList, torsaRelStartUpToFunc028ModuleNav.pathList) || !Intrinsics.areEqual(this.title, torsaRelStartUpToFunc028ModuleNav.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with the usual 31 multiplier, as (url*31 + pathList)*31
        // + title, with int overflow wrapping around. An empty pathList contributes 1, and a null
        // one contributes 0.
        return (((this.url.hashCode() * 31) + Arrays.hashCode(this.pathList)) * 31) + this.title.hashCode();
    }
}
