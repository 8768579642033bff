/*
 * Describes the navigation action from the car-position screen to the module navigation screen,
 * with a url, an optional string array of paths and a title. getArguments packs these into a
 * Bundle under "url", "path_list" and "title", and the fixed action id picks the destination.
 */
package app.galnedex.position;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class CarPositionToModuleNavAction implements NavDirections {
    public final String url;
    public final String[] pathList;
    public final String title;
    public final int actionId;

    /**
     * url and title must not be null. pathList is not checked and may be null.
     */
    public CarPositionToModuleNavAction(String url, String[] pathList, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        this.actionId = R.id.action_mu72_02_car_position_fragment_to_func028_module_nav;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarPositionToModuleNavAction)) {
            return false;
        }
        CarPositionToModuleNavAction other = (CarPositionToModuleNavAction) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        // areEqual uses equals, which for arrays is identity. Two actions whose path arrays hold
        // the same strings in separate array objects compare unequal.
        if (!Intrinsics.areEqual(this.pathList, other.pathList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }

    public int hashCode() {
        // Computed as ((url.hashCode() * 31) + Arrays.hashCode(pathList)) * 31 + title.hashCode().
        // A null pathList adds 0.
        return this.title.hashCode() + ((Arrays.hashCode(this.pathList) + (this.url.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "ActionMu7202CarPositionFragmentToFunc028ModuleNav(url=" + this.url + ", pathList=" + Arrays.toString(this.pathList) + ", title=" + this.title + ")";
    }
}
