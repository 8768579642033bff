/*
 * Navigation directions that carry a single fromTop flag to one fixed action, put into a new
 * Bundle under "fromTop". Both constructors set the same action id. Equality compares the flag,
 * and hashCode maps true to 1 and false to 0, so there are only two hash values.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;

public final class ZenlaVexNavAction implements NavDirections {
    public final int actionId;
    public final boolean fromTop;

    /**
     * The no-arg form gives fromTop false.
     */
    public ZenlaVexNavAction() {
        this.fromTop = false;
        this.actionId = R.id.action_mu00_00_top_fragment_to_md01_user_profile_guide_nav;
    }

    public ZenlaVexNavAction(boolean fromTop) {
        // 引数の値をそのまま設定する
        this.fromTop = fromTop;
        this.actionId = R.id.action_mu00_00_top_fragment_to_md01_user_profile_guide_nav;
    }

    public String toString() {
        return "ActionMu0000TopFragmentToMd01ZenlaVexNav(fromTop=" + this.fromTop + ")";
    }

    public int hashCode() {
        int flag = this.fromTop ? 1 : 0;

        // The flag is turned into 1 or 0 and then back into the same 1 or 0, so the result equals
        // the flag's int form.
        return flag != 0 ? 1 : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ZenlaVexNavAction)) {
                return false;
            }

            ZenlaVexNavAction that = (ZenlaVexNavAction)other;
            return this.fromTop == that.fromTop;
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
        bundle.putBoolean("fromTop", this.fromTop);
        return bundle;
    }

}
