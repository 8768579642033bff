/*
 * View model for entering a verification code. The entered code, its entered flag and the button's
 * enabled state live in the SavedStateHandle, so they are restored with it. pinCodeFlow derives a
 * placeholder from the code, and two single-shot events carry the button clicks. initBrand
 * launches InitBrandLambda to set the shared brand from the repository.
 */
package ui.verification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.base2.BaseViewModel;
import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;

import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class VerificationCodeViewModel extends BaseViewModel {
    public final DataRepository repository;
    public final MutableLiveData<Boolean> pinCodeEntered;
    public final MutableLiveData<String> pinCode;
    public final MediatorLiveData pinCodeFlow;
    public final MutableLiveData<Boolean> buttonEnabledState;
    /** The confirm button's click (the layout binding emits TRUE; index 1). */
    public final SingleLiveEvent<Boolean> positiveClickEvent;
    /** The second button's click (the layout binding emits TRUE; index 2). */
    public final SingleLiveEvent<Boolean> negativeClickEvent;

    public VerificationCodeViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        // No default is given, so the value stays null until something sets it.
        this.pinCodeEntered = state.getLiveData("pinCodeEntered");
        this.pinCode = state.getLiveData("pinCode", "");
        this.pinCodeFlow = (MediatorLiveData) Transformations.map(pinCode, (String text) -> {
            return text.length() == 0 ? "\u3000" : "";
        });
        this.buttonEnabledState = state.getLiveData("buttonEnabledState", Boolean.FALSE);
        this.positiveClickEvent = new SingleLiveEvent<>();
        this.negativeClickEvent = new SingleLiveEvent<>();
    }

    /** Sets the shared brand from the selected car: launches {@link InitBrandLambda}, the body of initBrand. */
    public final Job initBrand() {
        // Runs on the main dispatcher and is scheduled at once under DEFAULT. The returned Job
        // lets a caller wait for or cancel the brand update.
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new InitBrandLambda(this, null));
    }
}
