/*
 * Reads and holds the single required referrer argument of a navigation destination. fromBundle is
 * the only place that validates it. The key must be present, the type must be Parcelable or
 * Serializable, and the value must be non-null; otherwise fromBundle throws.
 */
package app.ui.zalralio;

import app.memory.MessageFormatter;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.qrfragment.BundleArgsHelper;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio.CompleteReferrer;

public final class CompleteZalraLioFragmentArgs implements NavArgs {
	public final CompleteReferrer referrer;

	@NonNull
	public static final CompleteZalraLioFragmentArgs fromBundle(@NonNull Bundle bundle) {
		CompleteReferrer referrer;
		if (BundleArgsHelper.containsKey(bundle, "bundle", CompleteZalraLioFragmentArgs.class, "referrer")) {
			// The check is made against the class itself, so it gives the same result on every
			// call; an enum passes because enums implement Serializable.
			if (Parcelable.class.isAssignableFrom(CompleteReferrer.class) || Serializable.class.isAssignableFrom(CompleteReferrer.class)) {
				referrer = (CompleteReferrer) bundle.get("referrer");
			} else {
				throw new UnsupportedOperationException(MessageFormatter.concat(CompleteReferrer.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
			}
			if (referrer == null) {
				throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
			}
		} else {
			// A missing key has no default to fall back on, so it fails here rather than later in
			// the screen.
			throw new IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue");
		}
		return new CompleteZalraLioFragmentArgs(referrer);
	}

	public CompleteZalraLioFragmentArgs(@NonNull CompleteReferrer referrer) {
		this.referrer = referrer;
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		CompleteZalraLioFragmentArgs that = (CompleteZalraLioFragmentArgs) object;
		// Compares by identity, so only the same referrer instance counts as equal.
		return referrer == that.referrer;
	}

	public int hashCode() {
		return referrer.hashCode();
	}

	@NonNull
	@Override
	public String toString() {
		return "MU76_16_CompleteZalraLioFragmentArgs("+
				"referrer=" + referrer +
				")";
	}
}
