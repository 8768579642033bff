package anniversary;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import app.data.AnniversaryManagementInfo;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import livedata.SingleLiveEvent;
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

	/** Set 500 ms after the balloon starts to move: the count's turn to show. */
	public final ObservableBoolean countAnimation = new ObservableBoolean();
	/** The badge's visibility: shown once the anniversary's type is known. */
	public final LiveData<Integer> actionMode;
	/** True when the screen was opened from the log top's replay button: its button closes it (else it goes to the top). */
	public final LiveData<Boolean> closeOnAction;
	/** Raised by the button when [closeOnAction]: the screen closes. */
	public final SingleLiveEvent<Object> closeEvent = new SingleLiveEvent<>();

	public AnniversaryViewModel(DataRepository dataRepository, SavedStateHandle state) {
		super(dataRepository, state);
		Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
		Intrinsics.checkNotNullParameter(state, "state");
		this.anniversaryType = state.getLiveData("anniversaryType");
		this.fromReplay = state.getLiveData("fromReplay");
		this.anniversaryMessage = state.getLiveData("anniversaryMessage");
		this.carImageUri = state.getLiveData("carImageUri");
		this.actionMode = Transformations.map(this.anniversaryType, type -> type != null ? View.VISIBLE : View.GONE);
		this.closeOnAction = this.fromReplay;
	}

	/** Sets the brand of the selected car (the balloon's and colours' brand), as the log top does. */
	public final void prepareState() {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
			app.data.CurrentSelectedCar car = dataRepository.getCurrentSelectedCar();
			BrandResources.companion.setBrandState(car != null ? Brand.BrandResolver.fromServiceName(car.serviceName) : null);
			return Unit.INSTANCE;
		});
	}

	/** Reads the selected car's visible flags (DATA515). */
	public final void initialize() {
		refreshVisibility();
	}

	/** Today's stored anniversary (DATA514) as the screen's type and count while none was handed to it. */
	public final void loadAnniversary() {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
			AnniversaryManagementInfo info = dataRepository.getAnniversary();
			if (info != null && anniversaryType.getValue() == null) {
				for (AnniversaryType type : AnniversaryType.values()) {
					if (type.getCode() == info.anniversaryType) {
						anniversaryType.postValue(new Pair<>(type, info.count));
					}
				}
			}
			return Unit.INSTANCE;
		});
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
