/*
 * Navigates from the completion screen to the battery screen and passes one optional push category
 * string. Unlike the settings actions, the value may be null and is not checked.
 */
package app.ui.zalralio;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringConcat3;

public final class CompleteZalraLioToBatteryAction implements NavDirections {
	public final String pushCategory;
	public final int actionId;

	public CompleteZalraLioToBatteryAction() {
		// Defaults the push category to null.
		this(null);
	}

	public CompleteZalraLioToBatteryAction(String pushCategory) {
		this.pushCategory = pushCategory;
		actionId = R.id.action_MU76_16_CompleteChargeReserveFragment_to_mu76_01_Battery;
	}

	@Override
	public int getActionId() {
		return actionId;
	}

	@NonNull
	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		// A null value is still stored under the key.
		bundle.putString("pushCategory", pushCategory);
		return bundle;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		CompleteZalraLioToBatteryAction that = (CompleteZalraLioToBatteryAction) object;
		if (!Intrinsics.areEqual(pushCategory, that.pushCategory)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null push category hashes to 0, which matches equals, since equals treats two nulls as
		// equal.
		return pushCategory == null ? 0 : pushCategory.hashCode();
	}

	@NonNull
	@Override
	public String toString() {
		return StringConcat3.concat("ActionMU7616CompleteZalraLioFragmentToMu7601Battery(pushCategory=", pushCategory, ")");
	}
}
