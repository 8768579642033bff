/*
 * Navigation arguments for the QR reader screen: two optional strings, instructions and fallback,
 * read from a Bundle by fromBundle, where a missing key yields null. Equality and hashing compare
 * both strings with null handled, so two argument sets match when both values match.
 */
package app.qrfragment;



import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeReaderFragmentArgs implements NavArgs {
    public final String instructions;
    public final String fallback;

    public QrCodeReaderFragmentArgs() {
        this(null, null);
    }

    public static final QrCodeReaderFragmentArgs fromBundle(Bundle bundle) {
        // The helper throws on a null bundle and sets this class's loader on it before the first
        // lookup, so the later fallback lookup runs on an already prepared bundle.
        String instructions = BundleArgsHelper.containsKey(bundle, "bundle", QrCodeReaderFragmentArgs.class, "instructions")
                ? bundle.getString("instructions")
                : null;
        String fallback = bundle.containsKey("fallback") ? bundle.getString("fallback") : null;
        return new QrCodeReaderFragmentArgs(instructions, fallback);
    }

    @Override
    public final String toString() {
        return "Func013_QrCodeReaderFragmentArgs(instructions=" + this.instructions + ", fallback=" + this.fallback + ")";
    }

    public QrCodeReaderFragmentArgs(String str, String str2) {
        this.instructions = str;
        this.fallback = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeReaderFragmentArgs)) {
            return false;
        }
        QrCodeReaderFragmentArgs qrCodeReaderFragmentArgs = (QrCodeReaderFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.instructions, qrCodeReaderFragmentArgs.instructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallback, qrCodeReaderFragmentArgs.fallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.instructions;
        int i = 0;
        // Same scheme as a data class: with instructions "a" (hash 97) and a null fallback, the
        // result is 97 * 31 + 0 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.fallback;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
