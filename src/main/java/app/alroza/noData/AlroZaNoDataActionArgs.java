/*
 * Navigation directions for one fixed action that carries an optional MD16_AlroZaData under the
 * key "latest". The no-argument constructor passes null, so the data may be absent. getArguments
 * picks Parcelable or Serializable storage from the data class's declared type. equals and
 * hashCode look only at the carried data, so two instances holding equal data are interchangeable.
 */
package app.alroZa.noData;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;

public final class AlroZaNoDataActionArgs implements NavDirections {
    public final int actionId;
    public final MD16_AlroZaData latest;

    /**
     * Directions with no data, so getArguments stores a null "latest".
     */
    public AlroZaNoDataActionArgs() {
        this(null);
    }

    public AlroZaNoDataActionArgs(MD16_AlroZaData data) {
        this.latest = data;
        this.actionId = R.id.action_mu16_01_hydrogen_record_list_no_data_fragment_to_mu16_03_hydrogen_record_regist_fragment;
    }

    @Override // HashUtil.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // HashUtil.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the declared class, not the runtime value, so the branch is fixed per
        // class; if the class implements neither interface, the returned bundle has no "latest"
        // key.
        if (Parcelable.class.isAssignableFrom(MD16_AlroZaData.class)) {
            bundle.putParcelable("latest", this.latest);
        } else if (Serializable.class.isAssignableFrom(MD16_AlroZaData.class)) {
            bundle.putSerializable("latest", (Serializable) (Object) this.latest);
        }
        return bundle;
    }

    public int hashCode() {
        MD16_AlroZaData data = this.latest;
        // Null data hashes to 0, which matches the null-tolerant comparison in equals.
        return data == null ? 0 : data.hashCode();
    }

    public String toString() {
        return "ActionMu1601AlroZaListNoDataFragmentToMu1603ElvaRenFragment(latest=" + this.latest + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlroZaNoDataActionArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.latest, ((AlroZaNoDataActionArgs) other).latest);
    }
}
