/*
 * Holds the data repository and a display text LiveData for the completion screen. The text is
 * backed by the SavedStateHandle under the key displayText and starts empty, so its value is kept
 * in the saved state when the process is recreated.
 */
package app.ui.zalralio;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteZalraLioViewModel extends BaseViewModel {
	public final DataRepository dataRepository;

	public final MutableLiveData<String> displayText;

	public CompleteZalraLioViewModel(
			@NonNull DataRepository dataRepository,
			@NonNull SavedStateHandle state
	) {
		super(state);
		Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
		Intrinsics.checkNotNullParameter(state, "state");

		this.dataRepository = dataRepository;

		displayText = state.getLiveData("displayText", "");
	}
}
