package galnedex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the car finder setting screen (MU98_20), as the notification screen's action
 * (SettingNotificationToGalneDexAction) puts them: three non-null strings; a missing argument becomes "".
 * Same shape as the other pd98 setting screens' arguments (SettingProposalFragmentArgs, ...).
 */
public final class GalneDexArguments implements NavArgs {
    public final String serviceName;
    public final String relationId;
    public final String authorityType;

    public GalneDexArguments(String serviceName, String relationId, String authorityType) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
    }

    /** An absent key gives "", a key present with a null value throws (as the sibling arguments do). */
    public static GalneDexArguments fromBundle(Bundle bundle) {
        return new GalneDexArguments(read(bundle, "serviceName"), read(bundle, "relationId"), read(bundle, "authorityType"));
    }

    private static String read(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            return "";
        }
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }
}
