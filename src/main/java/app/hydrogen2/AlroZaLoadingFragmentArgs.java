/*
 * Holds the required referrer argument of the AlroZa loading screen and rebuilds it from a Bundle.
 * fromBundle accepts only a Bundle that contains a non-null referrer and throws
 * IllegalArgumentException otherwise, so there is no default value. equals compares referrer by
 * identity, and hashCode delegates to it.
 */
package app.hydrogen2;

import app.memory.MessageFormatter;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.qrfragment.BundleArgsHelper;

import androidx.navigation.NavArgs;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer;

/**
 * MU16_00_AlroZaLoadingFragment の画面遷移引数を表すクラスです。
 *
 * @property referrer 水素記録一覧照会区分
 */
public final class AlroZaLoadingFragmentArgs implements NavArgs {
    public final AlroZaListReferrer referrer;

    public AlroZaLoadingFragmentArgs(AlroZaListReferrer referrer) {
        this.referrer = referrer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AlroZaLoadingFragmentArgs))
            return false;
        final AlroZaLoadingFragmentArgs that = (AlroZaLoadingFragmentArgs) other;

        // The != compares references, so two args are equal only when they hold the same referrer
        // instance.
        if (this.referrer != that.referrer)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.referrer.hashCode();
    }

    @Override
    public final String toString() {
        return "MU16_00_AlroZaLoadingFragmentArgs(referrer=" + this.referrer + ")";
    }

    /**
     * Bundleから画面遷移引数を生成します。
     */
    public static final AlroZaLoadingFragmentArgs fromBundle(Bundle bundle) {
        AlroZaListReferrer _referrer;
        boolean containsKey = BundleArgsHelper.containsKey(bundle, "bundle", AlroZaLoadingFragmentArgs.class,
                "referrer");
        if (containsKey) {
            // This checks the class, not the value, so the outcome is the same on every call; it
            // guards the untyped bundle.get read below.
            if (!(Parcelable.class.isAssignableFrom(AlroZaListReferrer.class))
                    && !(Serializable.class.isAssignableFrom(AlroZaListReferrer.class))) {
                throw (
                        new UnsupportedOperationException(
                                MessageFormatter.format(AlroZaListReferrer.class.getName(),
                                        " must implement Parcelable or Serializable or must be an Enum.")));
            }
            // bundle.get returns an Object, so a value of another type under "referrer" fails this
            // cast with ClassCastException before the null check is reached.
            _referrer = (AlroZaListReferrer) bundle.get("referrer");
            if (_referrer == null) {
                throw new IllegalArgumentException(
                        "Argument \"referrer\" is marked as non-null but was passed a null value.");
            }
            AlroZaLoadingFragmentArgs createdArgs = new AlroZaLoadingFragmentArgs(_referrer);
            return createdArgs;
        } else {
            // Reached only when the key is absent; a present key mapped to null is rejected by the
            // null check above instead.
            throw new IllegalArgumentException("Required argument \"referrer\" is missing" +
                    " and does not have an android:defaultValue");
        }
    }
}
