/*
 * Holds the one navigation argument of the QR-code screen, a callApi flag, and reads it from a
 * Bundle. A bundle without the key gives false, the same value the no-argument constructor gives.
 * Equality and hashCode depend only on the flag.
 */
package app.qrcode;

import android.os.Bundle;

import app.climate.event.ToStringHelper;

import app.qrfragment.BundleArgsHelper;

import androidx.navigation.NavArgs;

public final class DisplayQrCodeFragmentArgs implements NavArgs {

    public final boolean callApi;

    public DisplayQrCodeFragmentArgs(boolean callApi) {
        this.callApi = callApi;
    }

    public DisplayQrCodeFragmentArgs() {
        this(false);
    }

    public static final DisplayQrCodeFragmentArgs fromBundle(Bundle bundle) {
        boolean callApi;
        // The key is checked before it is read, so an absent key takes the false branch below.
        if (BundleArgsHelper.containsKey(bundle, "bundle", DisplayQrCodeFragmentArgs.class, "callApi")) {
            callApi = bundle.getBoolean("callApi");
        } else {
            callApi = false;
        }
        return new DisplayQrCodeFragmentArgs(callApi);
    }

    @Override
    public final String toString() {
        return ToStringHelper.buildString("MU07_21_DisplayQrCodeFragmentArgs(callApi=", this.callApi, ")");
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, which agrees with equals comparing only callApi.
        boolean z = this.callApi;
        if (z) {
            return 1;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayQrCodeFragmentArgs)) {
            return false;
        }
        // Any other object type, including null, was already rejected above.
        return this.callApi == ((DisplayQrCodeFragmentArgs) obj).callApi;
    }
}
