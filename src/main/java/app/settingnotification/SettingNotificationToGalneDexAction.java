/*
 * Packs the navigation step from the notification settings screen to another settings screen, with
 * three string arguments: service name, relation id and authority type. After the null check in
 * the constructor the values are final, so getArguments, equals, hashCode and toString all see the
 * same data for the life of the object.
 */
package app.settingnotification;

import HashUtil.HashCombiner;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.memory.StringConcat2;
import app.memory.StringConcat5;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

import app.sylevo.contract.ArgumentChecks;

public final class SettingNotificationToGalneDexAction implements NavDirections {

	@NonNull
	public final String serviceName;

	@NonNull
	public final String relationId;

	@NonNull
	public final String authorityType;

	public final int actionId;

	/**
	 * Empty-string defaults let the action be built with no arguments.
	 */
	public SettingNotificationToGalneDexAction() {
		this("", "", "");
	}

	public SettingNotificationToGalneDexAction(@NonNull String serviceName, @NonNull String relationId, @NonNull String authorityType) {
		super();
		ArgumentChecks.checkNotNullArguments(serviceName, "serviceName", relationId, "relationId", authorityType, "authorityType");

		this.serviceName = serviceName;
		this.relationId = relationId;
		this.authorityType = authorityType;
		// The id is fixed for the class, so it plays no part in equals or hashCode.
		actionId = R.id.action_mu98_03_setting_notification_fragment_to_mu98_20_setting_car_finder_fragment;
	}

	@Override
	public int getActionId() {
		return actionId;
	}

	@NonNull
	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putString("serviceName", serviceName);
		bundle.putString("relationId", relationId);
		bundle.putString("authorityType", authorityType);
		return bundle;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SettingNotificationToGalneDexAction)) {
			return false;
		}
		SettingNotificationToGalneDexAction that = (SettingNotificationToGalneDexAction) other;
		if (!Intrinsics.areEqual(serviceName, that.serviceName)) {
			return false;
		}
		if (!Intrinsics.areEqual(relationId, that.relationId)) {
			return false;
		}
		return Intrinsics.areEqual(authorityType, that.authorityType);
	}

	public int hashCode() {
		// Multiplies serviceName's hash by 31, mixes in relationId through HashCombiner, then adds
		// authorityType's hash; overflow wraps silently in int arithmetic.
		int hash = serviceName.hashCode() * 31;
		int combined = HashCombiner.combine(relationId, hash, 31);
		return authorityType.hashCode() + combined;
	}

	public String toString() {
		// The text names a GalneDex fragment route, so log lines show that label and not the class
		// name.
		return StringConcat2.concat(
				StringConcat5.concat("ActionMu9803SettingNotificationFragmentToMu9820SettingGalneDexFragment(serviceName=",
						serviceName,
						", relationId=",
						relationId,
						", authorityType="),
				authorityType,
				")");
	}
}
