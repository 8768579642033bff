/*
 * Navigation directions that carry a service name and a relation id to one fixed destination
 * action. getActionId returns the id set in the constructor, and getArguments copies both strings
 * into a new Bundle under keys that match the field names. Equality and hashing use only those two
 * strings, so two instances with the same values are interchangeable.
 */
package app.home.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class AirconLandingPageNavAction implements NavDirections {
    public final int actionId;
    public final String relationId;
    public final String serviceName;

    public AirconLandingPageNavAction(String serviceName, String relationId) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.actionId = R.id.action_mu00_00_top_fragment_to_md99_aircon_landing_page_nav;
    }

    public String toString() {
        return "ActionMu0000TopFragmentToMd99AirconLandingPageNav(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ")";
    }

    /**
     * Calls hashCode on both strings directly, so both must be non-null here even though equals
     * accepts nulls. For example, serviceName "a" (97) and relationId "b" (98) give 97*31+98 =
     * 3105.
     */
    public int hashCode() {
        int result = this.serviceName.hashCode();
        return result * 31 + this.relationId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AirconLandingPageNavAction)) {
                return false;
            }

            AirconLandingPageNavAction that = (AirconLandingPageNavAction)other;
            if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.relationId, that.relationId)) {
                return false;
            }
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
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        return bundle;
    }
}
