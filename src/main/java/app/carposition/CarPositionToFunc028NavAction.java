package app.carposition;

import android.os.Bundle;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Bundle keys "url", "path_list" and "title" must match the destination's argument names.
 */
public final class CarPositionToFunc028NavAction implements Xh6X4.SP673_2 {
    public final int actionId;
    public final String[] pathList;
    public final String title;
    public final String url;

    public CarPositionToFunc028NavAction(String url, String[] pathList, String title) {
        bfaE2.JJQbJ_2.Ki83Q(url, "url");
        bfaE2.JJQbJ_2.Ki83Q(title, "title");
        this.url = url;
        // Only url and title are checked for null, so pathList may be null. Bundle then stores
        // null, and Arrays.hashCode and Arrays.toString give 0 and "null".
        this.pathList = pathList;
        this.title = title;
        // The action id is fixed here, so every instance navigates to the same destination.
        this.actionId = R.id.action_mu71_09_car_position_fragment_to_func028_module_nav;
    }

    @Override
    public final Bundle DNRdD() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final int YeCHt() {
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
        return bfaE2.JJQbJ_2.YeCHt(this.url, other.url) && bfaE2.JJQbJ_2.YeCHt(this.pathList, other.pathList) && bfaE2.JJQbJ_2.YeCHt(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        return (((this.url.hashCode() * 31) + Arrays.hashCode(this.pathList)) * 31) + this.title.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionMu7109CarPositionFragmentToFunc028ModuleNav(url=");
        sb.append(this.url);
        sb.append(", pathList=");
        sb.append(Arrays.toString(this.pathList));
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }
}
