/*
 * Navigation directions for one fixed action, carrying a service name, relation id and authority
 * type into the target screen's argument Bundle. Instances behave as value objects: equality,
 * hashing and toString use the three strings, while the action id is the same resource for every
 * instance.
 */
package app.zenrora;

import HashUtil.HashCombiner;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.memory.StringConcat2;
import app.memory.StringConcat5;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

import app.sylevo.contract.ArgumentChecks;

public final class CyreBexToNotificationAction implements NavDirections {

    public final String authorityType;

    public final int actionId;

    public final String relationId;

    public final String serviceName;

    /**
     * Supplies an empty string for all three arguments.
     */
    public CyreBexToNotificationAction() {
        this("", "", "");
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller changing it does not affect this object.
        Bundle result = new Bundle();
        result.putString("serviceName", serviceName);
        result.putString("relationId", relationId);
        result.putString("authorityType", authorityType);
        return result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final int hashCode() {
        // serviceName's hash is multiplied by 31 and passed with relationId to
        // HashCombiner.combine, then authorityType's hash is added; actionId is left out, matching
        // equals.
        int result = serviceName.hashCode();
        result = HashCombiner.combine(relationId, result * 31, 31);
        result = result + authorityType.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CyreBexToNotificationAction)) {
            return false;
        }

        // Fields are compared one by one; actionId is not compared because every instance gets the
        // same resource id.
        if (!Intrinsics.areEqual(serviceName, ((CyreBexToNotificationAction) other).serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(relationId, ((CyreBexToNotificationAction) other).relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(authorityType, ((CyreBexToNotificationAction) other).authorityType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Builds the label from the fixed prefix plus serviceName, relationId and authorityType in
        // that order; e.g. values a, b, c end in (serviceName=a, relationId=b, authorityType=c).
        return StringConcat2.concat(
                StringConcat5.concat(
                        "ActionMu7103CyreBexStateDetailFragmentToMu9803SettingNotificationFragment(serviceName=",
                        serviceName,
                        ", relationId=",
                        relationId,
                        ", authorityType="
                ),
                authorityType,
                ")"
        );
    }

    public CyreBexToNotificationAction(
            String serviceName,
            String relationId,
            String authorityType
    ) {
        // Each argument is passed with its name to ArgumentChecks before any field is assigned.
        ArgumentChecks.checkNotNullArguments(
                serviceName, "serviceName",
                relationId, "relationId",
                authorityType, "authorityType"
        );
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
        actionId = R.id.action_mu71_03_car_security_state_detail_fragment_to_mu98_03_setting_notification_fragment;
    }
}
