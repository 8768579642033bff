/*
 * Navigation directions to a module-nav destination that carry a url, a list of path strings and a
 * title. The constructor rejects a null url or title but accepts a null pathList. getArguments
 * writes the three values under "url", "path_list" and "title". equals requires the exact same
 * class and then compares all three fields. OpenHelpCoroutine builds one from help-URL data with
 * an empty path list.
 */
package app.torsaRel.complete;

import app.memory.StringConcat2;
import app.memory.StringConcat5;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

public final class CompleteTorsaRelModuleNavAction implements NavDirections {
    public final int actionId;
    public final String[] pathList;
    public final String title;
    public final String url;

    public CompleteTorsaRelModuleNavAction(String url, String[] pathList, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        this.actionId = R.id.action_mu09_02_complete_drive_diagnosis_fragment_to_func028_module_nav;
    }

    @Override // HashUtil.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // HashUtil.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }

    public int hashCode() {
        // Arrays.hashCode is content-based, gives 0 for a null array and 1 for an empty one; with
        // url hash u and title hash t, an empty list gives 961u + 31 + t, wrapping on int
        // overflow.
        return (((this.url.hashCode() * 31) + Arrays.hashCode(this.pathList)) * 31) + this.title.hashCode();
    }

    public String toString() {
        // Arrays.toString prints the array's contents, or "null" when pathList is null.
        return StringConcat2.concat(StringConcat5.concat("ActionMu0902CompleteTorsaRelFragmentToFunc028ModuleNav(url=", this.url, ", pathList=", Arrays.toString(this.pathList), ", title="), this.title, ")");
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || CompleteTorsaRelModuleNavAction.class != other.getClass()) {
            return false;
        }
        CompleteTorsaRelModuleNavAction completeTorsaRelModuleNavAction = (CompleteTorsaRelModuleNavAction) other;
        // Intrinsics.areEqual on arrays falls back to Object.equals, which is identity, so
        // distinct arrays with the same contents compare unequal even though their hashCodes
        // match.
        return Intrinsics.areEqual(this.url, completeTorsaRelModuleNavAction.url) && Intrinsics.areEqual(this.pathList, completeTorsaRelModuleNavAction.pathList) && Intrinsics.areEqual(this.title, completeTorsaRelModuleNavAction.title);
    }
}
