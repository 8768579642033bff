package anniversary;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * All screen state lives in SavedStateHandle LiveData under fixed keys, so it is restored with the
 * saved state. Renaming a key drops the restored value, and stored values must be Bundle-storable.
 * This is why AnniversaryMessage is Parcelable.
 */
public final class AnniversaryViewModel extends MU08_00_BaseJalriTixViewModel {
	public final MutableLiveData<Pair<AnniversaryType, String>> anniversaryType;
	public final MutableLiveData<Boolean> fromReplay;
	public final MutableLiveData<AnniversaryMessage> anniversaryMessage;
	public final MutableLiveData<Uri> carImageUri;

	public AnniversaryViewModel(DataRepository dataRepository, SavedStateHandle state) {
		super(dataRepository, state);
		Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
		Intrinsics.checkNotNullParameter(state, "state");
		this.anniversaryType = state.getLiveData("anniversaryType");
		this.fromReplay = state.getLiveData("fromReplay");
		this.anniversaryMessage = state.getLiveData("anniversaryMessage");
		this.carImageUri = state.getLiveData("carImageUri");
	}

	/**
	 * Posts the selected car's default image URL to carImageUri (its displayInit block, DisplayInitAction). The
	 * block never suspends; the screen calls this in a coroutine on the IO dispatcher.
	 */
	public final void displayInitAction() {
		new DisplayInitAction(this, null).invokeSuspend(Unit.INSTANCE);
	}

	/**
	 * Marks the anniversary [anniversaryType, count] of the selected car as shown (its updateDisplayedFlag block,
	 * UpdateDisplayedFlagAction). The block never suspends; the screen calls this in a coroutine on the IO dispatcher.
	 */
	public final void updateDisplayedFlagAction2(AnniversaryType anniversaryType, String count) {
		new UpdateDisplayedFlagAction(this, anniversaryType, count, null).invokeSuspend(Unit.INSTANCE);
	}
}
