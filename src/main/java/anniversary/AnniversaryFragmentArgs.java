/*
 * Carries the anniversary screen's three navigation arguments (the anniversary type, the count
 * text and the replay flag) and rebuilds them from a Bundle. fromBundle checks the arguments in a
 * fixed order: anniversaryType first, then count, then fromReplay, which defaults to false. It
 * throws as soon as a required one is missing or null. equals, hashCode and toString give the
 * holder value semantics over all three fields.
 */
package anniversary;

import android.os.Bundle;
import android.os.Parcelable;

import app.qrfragment.BundleArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import app.memory.ToStringFinisher;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType;

import HashUtil.HashCombiner;
import androidx.navigation.NavArgs;

import app.memory.MessageFormatter;

public final class AnniversaryFragmentArgs implements NavArgs {
	public final AnniversaryType anniversaryType;
	public final String count;
	public final boolean fromReplay;

	public AnniversaryFragmentArgs(AnniversaryType anniversaryType, String str, boolean z) {
		this.anniversaryType = anniversaryType;
		this.count = str;
		this.fromReplay = z;
	}

	public static final AnniversaryFragmentArgs fromBundle(Bundle bundle) {
		// If the helper call returns false, nothing is read and the last throw reports
		// anniversaryType as missing.
		if (BundleArgsHelper.containsKey(bundle, "bundle", AnniversaryFragmentArgs.class, "anniversaryType")) {
			// The check is on the class, not the value, so it gives the same answer on every call.
			// If AnniversaryType is neither Parcelable nor Serializable, the
			// UnsupportedOperationException further down is thrown.
			if (Parcelable.class.isAssignableFrom(AnniversaryType.class) || Serializable.class.isAssignableFrom(AnniversaryType.class)) {
				AnniversaryType anniversaryType = (AnniversaryType) bundle.get("anniversaryType");
				if (anniversaryType != null) {
					if (bundle.containsKey("count")) {
						String string = bundle.getString("count");
						if (string != null) {
							// Only fromReplay is optional: a bundle holding just anniversaryType
							// and count yields fromReplay = false.
							return new AnniversaryFragmentArgs(anniversaryType, string, bundle.containsKey("fromReplay") ? bundle.getBoolean("fromReplay") : false);
						}
						// The count key exists but holds null; this is reported differently from a
						// missing key.
						throw new IllegalArgumentException("Argument \"count\" is marked as non-null but was passed a null value.");
					}
					throw new IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue");
				}
				throw new IllegalArgumentException("Argument \"anniversaryType\" is marked as non-null but was passed a null value.");
			}
			throw new UnsupportedOperationException(MessageFormatter.concat(AnniversaryType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
		}
		throw new IllegalArgumentException("Required argument \"anniversaryType\" is missing and does not have an android:defaultValue");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AnniversaryFragmentArgs)) {
			return false;
		}
		AnniversaryFragmentArgs anniversaryFragmentArgs = (AnniversaryFragmentArgs) obj;
		// anniversaryType is compared by reference, while count uses a null-safe equality check.
		if (this.anniversaryType == anniversaryFragmentArgs.anniversaryType && Intrinsics.areEqual(this.count, anniversaryFragmentArgs.count) && this.fromReplay == anniversaryFragmentArgs.fromReplay) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Needs anniversaryType to be non-null, which fromBundle guarantees. fromReplay adds 1
		// when true and 0 when false.
		return HashCombiner.combine(this.count, this.anniversaryType.hashCode() * 31, 31) + (this.fromReplay ? 1 : 0);
	}

	@Override
	public final String toString() {
		AnniversaryType anniversaryType = this.anniversaryType;
		String str = this.count;
		boolean z = this.fromReplay;
		StringBuilder sb = new StringBuilder();
		sb.append("MU08_60_AnniversaryFragmentArgs(anniversaryType=");
		sb.append(anniversaryType);
		sb.append(", count=");
		sb.append(str);
		sb.append(", fromReplay=");
		// The flag and the closing ")" go to ToStringFinisher to end the text.
		return ToStringFinisher.finish(sb, z, ")");
	}
}
