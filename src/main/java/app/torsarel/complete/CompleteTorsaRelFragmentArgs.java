/*
 * Rebuilds the required, non-null completeParam navigation argument from a Bundle. fromBundle
 * checks three things in order: that the key is present (via BundleArgsHelper), that the parameter
 * class can travel in a Bundle, and that the stored value is not null. Each failed check throws,
 * so a returned instance always holds a non-null param. equals compares the param by reference,
 * while hashCode uses the param's own hashCode.
 */
package app.torsaRel.complete;

import app.memory.MessageFormatter;

import app.qrfragment.BundleArgsHelper;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.MU09_CompleteTorsaRelParam;

public final class CompleteTorsaRelFragmentArgs implements NavArgs {
    public final MU09_CompleteTorsaRelParam completeParam;

    public CompleteTorsaRelFragmentArgs(MU09_CompleteTorsaRelParam completeParam) {
        this.completeParam = completeParam;
    }

    public static CompleteTorsaRelFragmentArgs fromBundle(Bundle bundle) {
        // The argument has no default value, so a missing key is reported as an
        // IllegalArgumentException rather than defaulted.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", CompleteTorsaRelFragmentArgs.class, "completeParam")) {
            throw new IllegalArgumentException("Required argument \"completeParam\" is missing and does not have an android:defaultValue");
        }
        // The check depends only on the declared class, not on what the bundle holds, so it passes
        // or fails the same way for every call.
        if (!Parcelable.class.isAssignableFrom(MU09_CompleteTorsaRelParam.class)
                && !Serializable.class.isAssignableFrom(MU09_CompleteTorsaRelParam.class)) {
            throw new UnsupportedOperationException(MessageFormatter.concat(MU09_CompleteTorsaRelParam.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns Object; a stored value of another type fails at this cast with
        // ClassCastException.
        MU09_CompleteTorsaRelParam param = (MU09_CompleteTorsaRelParam) bundle.get("completeParam");
        if (param != null) {
            return new CompleteTorsaRelFragmentArgs(param);
        }
        throw new IllegalArgumentException("Argument \"completeParam\" is marked as non-null but was passed a null value.");
    }

    public int hashCode() {
        // This assumes completeParam is non-null, which fromBundle guarantees; the added 0 leaves
        // the value unchanged.
        return this.completeParam.hashCode() + 0;
    }

    public String toString() {
        return "MU09_02_CompleteTorsaRelFragmentArgs(completeParam=" + this.completeParam + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || CompleteTorsaRelFragmentArgs.class != other.getClass()) {
            return false;
        }
        CompleteTorsaRelFragmentArgs completeTorsaRelFragmentArgs = (CompleteTorsaRelFragmentArgs) other;
        // Reference comparison: two args wrapping distinct but equal param objects are not equal.
        return this.completeParam == completeTorsaRelFragmentArgs.completeParam;
    }
}
