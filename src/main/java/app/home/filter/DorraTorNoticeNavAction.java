/*
 * Navigation directions that carry a service name, a relation id and a back flag, all copied into
 * a new Bundle under keys that match the field names. The three-argument constructor rejects null
 * strings through Kotlin's parameter checks, and the no-argument form fills in empty strings and
 * false. Equality compares all three values, and hashCode folds them in the same order.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class DorraTorNoticeNavAction implements NavDirections {
    public final int actionId;
    public final String relationId;
    public final String serviceName;
    public final boolean backFromDorraTorFlag;

    public DorraTorNoticeNavAction(String serviceName, String relationId, boolean backFromDorraTorFlag) {
        // Throws for a null serviceName or relationId, which keeps hashCode from failing, since it
        // calls hashCode on both strings.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.backFromDorraTorFlag = backFromDorraTorFlag;
        this.actionId = R.id.action_mu00_00_account_menu_fragment_to_md13_13_remote_maintenance_notice_list_nav;
    }

    public DorraTorNoticeNavAction() {
        this("", "", false);
    }

    public String toString() {
        return "ActionMu0000AccountMenuFragmentToMd1313DorraTorNoticeListNav(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", backFromDorraTorFlag=" + this.backFromDorraTorFlag + ")";
    }

    @Override
    public int hashCode() {
        int result = this.serviceName.hashCode();
        // Folds the fields as ((s*31 + r)*31) + flag. For example, serviceName "a" (97),
        // relationId "b" (98) and flag true give (97*31+98)*31+1 = 3105*31+1 = 96256.
        result = (result * 31 + this.relationId.hashCode()) * 31;
        int flag = this.backFromDorraTorFlag ? 1 : 0;

        return result + flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DorraTorNoticeNavAction)) {
                return false;
            } else {
                DorraTorNoticeNavAction that = (DorraTorNoticeNavAction)other;
                if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.relationId, that.relationId)) {
                    return false;
                } else {
                    return this.backFromDorraTorFlag == that.backFromDorraTorFlag;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        bundle.putBoolean("backFromDorraTorFlag", this.backFromDorraTorFlag);
        return bundle;
    }
}
