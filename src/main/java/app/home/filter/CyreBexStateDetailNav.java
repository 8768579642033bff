/*
 * Packs a string payload, its integer id and a type string into the Bundle for the security state
 * detail destination. equals, hashCode and toString all cover those three fields in the same order
 * (data, dataId, type). Two instances with the same values therefore compare and hash alike and
 * lead to the same arguments.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation to the car security state detail screen, with data, dataId and type as arguments. No
 * field passes through checkNotNullParameter in this constructor.
 */
public final class CyreBexStateDetailNav implements NavDirections {
    public final String data;
    public final int dataId;
    public final String type;
    public final int actionId;

    public CyreBexStateDetailNav(String data, int dataId, String type) {
        this.data = data;
        this.dataId = dataId;
        this.type = type;
        this.actionId = R.id.action_mu00_00_top_fragment_to_mu71_03_car_security_state_detail_nav;
    }
    
    @Override
    public int getActionId() {
        return actionId;
    }
    
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // putString accepts null, so a null data or type reaches the destination as a null entry
        // under its key.
        result.putString("type", this.type);
        result.putString("data", this.data);
        result.putInt("dataId", this.dataId);
        return result;
    }
    
    @Override
    public int hashCode() {
        // Null strings hash as 0. For example, data null, dataId 5 and type null give (0 * 31 + 5)
        // * 31 + 0 = 155.
        int hashCodeInt = data == null ? 0 : data.hashCode();
        hashCodeInt = (hashCodeInt * 31) + dataId;
        return (hashCodeInt * 31) + (type == null ? 0 : type.hashCode());
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CyreBexStateDetailNav)) {
            return false;
        }
        CyreBexStateDetailNav lhs = (CyreBexStateDetailNav) other;
        // areEqual is null-safe, so two null data values count as equal.
        if (!Intrinsics.areEqual(data, lhs.data)) {
            return false;
        }
        if (dataId != lhs.dataId) {
            return false;
        }
        if (!Intrinsics.areEqual(type, lhs.type)) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append("ActionMu0000TopFragmentToMu7103CyreBexStateDetailNav(data=").append(data).append(", ")
        .append("dataId=").append(dataId).append(", ").append("type=").append(type).append(")").toString();
    }
}
