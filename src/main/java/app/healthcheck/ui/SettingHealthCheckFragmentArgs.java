/*
 * Navigation arguments for the health-check settings screen: a service name and a relation ID,
 * both defaulting to the empty string. fromBundle reads them from a Bundle, treating a missing key
 * as empty but an explicit null as an error; equality and hashing use both fields.
 */
package app.healthcheck.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import app.qrfragment.BundleArgsHelper;

public final class SettingHealthCheckFragmentArgs
implements NavArgs {

    public final String serviceName;
    public final String relationId;

    public SettingHealthCheckFragmentArgs() {
        this("", "");
    }

    public SettingHealthCheckFragmentArgs(String serviceName, String relationId) {
        this.serviceName = serviceName;
        this.relationId = relationId;

    }

    public static SettingHealthCheckFragmentArgs fromBundle(Bundle bundle) {

        String serviceName = null;
        // A key that is present with a null value throws IllegalArgumentException; an absent key
        // falls back to "", so an empty Bundle gives ("", "").
        if (BundleArgsHelper.containsKey(bundle, "bundle", SettingHealthCheckFragmentArgs.class, "serviceName")) {
            serviceName = bundle.getString("serviceName");
            if (serviceName == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        } else {
            serviceName = "";
        }

        // relationId starts as "", and only a present key overwrites it.
        String relationId = "";
        if (bundle.containsKey("relationId")) {
            relationId = bundle.getString("relationId");
            if (relationId == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        }

        return new SettingHealthCheckFragmentArgs(serviceName, relationId);
    }

    public String toString() {
        return "MU98_23_SettingHealthCheckFragmentArgs(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ")";

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingHealthCheckFragmentArgs)) return false;
        SettingHealthCheckFragmentArgs args = (SettingHealthCheckFragmentArgs) other;

        if (!Intrinsics.areEqual(this.serviceName, args.serviceName)) return false;
        if (!Intrinsics.areEqual(this.relationId, args.relationId)) return false;

        return true;
    }
    @Override
    public final int hashCode() {
        int hash = 0;
        // The result is 31 * serviceName.hashCode() + relationId.hashCode(); for example, "" and
        // "" give 0 * 31 + 0 = 0.
        hash = hash * 31 + this.serviceName.hashCode();
        hash = hash * 31 + this.relationId.hashCode();
        return hash;

    }
}
