/*
 * Carries the one navigation argument of the hydrogen record detail screen: a non-null sequence
 * number string. fromBundle builds it from a Bundle and rejects a missing key and a null value
 * with separate messages. Equality, hash and text form all depend on seqNo alone.
 */
package hydrogen;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.qrfragment.BundleArgsHelper;

import app.memory.TextBuilder;
import app.memory.ToStringFinisher;

public final class AlroZaDetailArgs implements NavArgs {

    /** シーケンス番号 */
    public final String seqNo;

    public AlroZaDetailArgs(String seqNo) {
        this.seqNo = seqNo;
    }

    public static final AlroZaDetailArgs fromBundle(Bundle bundle) {
        String seqNo;
        // The key is checked before it is read, because getString returns null both for an absent
        // key and for a stored null, and these two cases need different errors.
        if (BundleArgsHelper.containsKey(bundle, "bundle", AlroZaDetailArgs.class, "seqNo")) {
            seqNo = bundle.getString("seqNo");
            if (seqNo == null) {
                throw new IllegalArgumentException("Argument \"seqNo\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"seqNo\" is missing and does not have an android:defaultValue");
        }
        return new AlroZaDetailArgs(seqNo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlroZaDetailArgs)) return false;
        AlroZaDetailArgs that = (AlroZaDetailArgs) other;
        return Intrinsics.areEqual(seqNo, that.seqNo);
    }

    @Override
    public final int hashCode() {
        // fromBundle never produces a null seqNo. A direct constructor call with null makes this
        // line throw a NullPointerException.
        int result = seqNo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return ToStringFinisher.finish(TextBuilder.newBuilder("MU16_02_AlroZaDetailFragmentArgs(seqNo="), seqNo, ")");
    }
}
