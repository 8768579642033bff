/*
 * Carries the navigation from the notice list to its no-shop variant. It pairs a fixed action
 * resource id with a service name and a relation id. Both strings go into a Bundle under the keys
 * serviceName and relationId, the same keys NoticeListNoShopFragmentArgs.fromBundle reads back.
 * Equality and hashing look only at the two strings.
 */
package app.dorrator;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionNoticeListToNoShop implements NavDirections {
    public final String serviceName;
    public final String relationId;
    public final int actionId;

    /**
     * Defaults both arguments to empty strings, the same values fromBundle produces when a key is
     * absent.
     */
    public ActionNoticeListToNoShop() {
        this("", "");
    }

    public ActionNoticeListToNoShop(String serviceName, String relationId) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        // The action id is the same resource for every instance, so leaving it out of equals and
        // hashCode changes nothing.
        this.actionId = R.id.action_mu13_13_notice_list_to_mu13_13_notice_list_no_shop;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        return bundle;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActionNoticeListToNoShop) || !Intrinsics.areEqual(this.serviceName, ((ActionNoticeListToNoShop) other).serviceName) || !Intrinsics.areEqual(this.relationId, ((ActionNoticeListToNoShop) other).relationId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return (this.serviceName.hashCode() * 31) + this.relationId.hashCode();
    }

    public String toString() {
        return "ActionMu1313NoticeListToMu1313NoticeListNoShop(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ")";
    }
}
