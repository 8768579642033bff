/*
 * Holds the single fromStart flag passed to the footer tab screen. It gives the flag value
 * equality and rebuilds it from a Bundle through fromBundle, where a missing key yields false, the
 * same value the no-argument constructor sets.
 */
package app.brinolor;

import android.os.Bundle;

import app.climate.event.ToStringHelper;
import app.qrfragment.BundleArgsHelper;

import androidx.navigation.NavArgs;

/**
 * MU09_00_FooterTabFragment の画面遷移引数を表すクラスです。
 */
public final class FooterTabFragmentArgs implements NavArgs {
    public final boolean fromStart;

    public FooterTabFragmentArgs() {
        this.fromStart = false;
    }

    public FooterTabFragmentArgs(boolean fromStart) {
        this.fromStart = fromStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FooterTabFragmentArgs))
            return false;
        final FooterTabFragmentArgs that = (FooterTabFragmentArgs) other;

        if (this.fromStart != that.fromStart)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so args that are equal under equals always hash alike.
        return this.fromStart ? 1 : 0;
    }

    @Override
    public final String toString() {
        return ToStringHelper.buildString("MU09_00_FooterTabFragmentArgs(fromStart=", fromStart, ")");
    }

    /**
     * Bundleから画面遷移引数を生成します。
     */
    public static final FooterTabFragmentArgs fromBundle(Bundle bundle) {
        boolean _fromStart;
        // Reads fromStart only when the helper reports the key present and otherwise uses false,
        // so a Bundle without the key gives args equal to new FooterTabFragmentArgs().
        _fromStart = BundleArgsHelper.containsKey(bundle, "bundle", FooterTabFragmentArgs.class, "fromStart")
                ? bundle.getBoolean("fromStart") : false;
        FooterTabFragmentArgs createdArgs = new FooterTabFragmentArgs(_fromStart);
        return createdArgs;
    }
}
