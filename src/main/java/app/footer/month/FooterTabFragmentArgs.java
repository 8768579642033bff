/*
 * Navigation arguments for the footer tab screen, holding one required JalriTixScreen. fromBundle
 * throws IllegalArgumentException when the screen key is missing or maps to null. It throws
 * UnsupportedOperationException when the JalriTixScreen class implements neither Parcelable nor
 * Serializable.
 */
package app.footer.month;

import app.memory.MessageFormatter;

import app.qrfragment.BundleArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.JalriTixScreen;

public final class FooterTabFragmentArgs implements NavArgs {
    public final JalriTixScreen screen;

    public static final FooterTabFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgsHelper.containsKey(bundle, "bundle", FooterTabFragmentArgs.class, "screen")) {
            throw new IllegalArgumentException("Required argument \"screen\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(JalriTixScreen.class) && !Serializable.class.isAssignableFrom(JalriTixScreen.class)) {
            throw new UnsupportedOperationException(MessageFormatter.format(JalriTixScreen.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // The cast throws ClassCastException if the key holds a value of another type.
            JalriTixScreen jalriTixScreen = (JalriTixScreen) bundle.get("screen");
            if (jalriTixScreen != null) {
                return new FooterTabFragmentArgs(jalriTixScreen);
            }
            throw new IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.");
        }
    }

    public FooterTabFragmentArgs(JalriTixScreen jalriTixScreen) {
        this.screen = jalriTixScreen;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FooterTabFragmentArgs)) {
            return false;
        }
        // screen is compared by identity with ==, not with equals, while hashCode below relies on
        // screen.hashCode().
        return this.screen == ((FooterTabFragmentArgs) obj).screen;
    }

    public int hashCode() {
        // Requires screen to be non-null; fromBundle ensures this, but the constructor accepts
        // null.
        return this.screen.hashCode();
    }

    public String toString() {
        return "MU08_00_FooterTabFragmentArgs(screen=" + this.screen + ")";
    }
}
