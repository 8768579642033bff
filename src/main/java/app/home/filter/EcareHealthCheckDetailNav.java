/*
 * Builds the arguments for the health check detail destination from two required strings, kbn and
 * title. The constructor rejects null for either, which lets hashCode call their hashCode directly
 * without null guards. Both equals and hashCode take kbn first, then title.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class EcareHealthCheckDetailNav implements NavDirections {
    public final String kbn;
    public final String title;
    public final int actionId;

    public EcareHealthCheckDetailNav(String kbn, String title) {
        // checkNotNullParameter throws, naming the parameter, when it is null; kbn is checked
        // before title.
        Intrinsics.checkNotNullParameter(kbn, "kbn");
        Intrinsics.checkNotNullParameter(title, "title");
        this.kbn = kbn;
        this.title = title;
        this.actionId = R.id.action_mu00_00_top_fragment_to_md74_ecare_health_check_detail_nav;
    }

    /**
     * The no-argument form passes empty strings, which pass both checks.
     */
    public EcareHealthCheckDetailNav() {
        this("", "");
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("kbn", this.kbn);
        result.putString("title", this.title);
        return result;
    }

    @Override
    public int hashCode() {
        int hashCodeInt = kbn.hashCode();
        // Example: kbn "a" and title "b" hash to 97 * 31 + 98 = 3105.
        return (hashCodeInt * 31) + title.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EcareHealthCheckDetailNav)) {
            return false;
        }
        EcareHealthCheckDetailNav lhs = (EcareHealthCheckDetailNav) other;
        if (!Intrinsics.areEqual(kbn, lhs.kbn)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, lhs.title)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ActionMu0000TopFragmentToMd74EcareHealthCheckDetailNav(kbn=").append(kbn).append(", ").append("title=").append(title).append(")").toString();
    }
}
