/*
 * Navigation action from the car position screen to another module's graph, carrying a URL, an
 * optional path list and a title. The destination id is fixed at construction. getArguments packs
 * the three values into a new Bundle on each call, under the keys url, path_list and title.
 */
package app.carposition;

import android.os.Bundle;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class CarPositionToFunc028NavAction implements NavDirections {
    public final int actionId;
    public final String[] pathList;
    public final String title;
    public final String url;

    /**
     * url and title are checked for null, but pathList is not, so a null list is stored and passed
     * on unchanged.
     */
    public CarPositionToFunc028NavAction(String url, String[] pathList, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.pathList = pathList;
        this.title = title;
        this.actionId = R.id.action_mu71_09_car_position_fragment_to_func028_module_nav;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarPositionToFunc028NavAction)) {
            return false;
        }
        CarPositionToFunc028NavAction other = (CarPositionToFunc028NavAction) obj;
        return Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.pathList, other.pathList) && Intrinsics.areEqual(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode returns 0 for a null pathList, so hashing does not fail on that field.
        return (((this.url.hashCode() * 31) + Arrays.hashCode(this.pathList)) * 31) + this.title.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionMu7109CarPositionFragmentToFunc028ModuleNav(url=");
        sb.append(this.url);
        sb.append(", pathList=");
        // Arrays.toString prints the list contents, or the text null when there is no list.
        sb.append(Arrays.toString(this.pathList));
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }
}
