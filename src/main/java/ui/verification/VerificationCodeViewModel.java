package ui.verification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.base2.BaseViewModel;
import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;

public final class VerificationCodeViewModel extends BaseViewModel {
    public final DataRepository repository;
    public final MutableLiveData<Boolean> pinCodeEntered;
    public final MutableLiveData<String> pinCode;
    public final MediatorLiveData pinCodeFlow;
    public final MutableLiveData<Boolean> buttonEnabledState;
    public final SingleLiveEvent<Boolean> navigationEvent;
    public final SingleLiveEvent<Boolean> errorEvent;

    public VerificationCodeViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        // Both arguments are checked before any field is set. A null throws and names the
        // parameter.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        this.pinCodeEntered = state.getLiveData("pinCodeEntered");
        this.pinCode = state.getLiveData("pinCode", "");
        // This derives from pinCode, so pinCode must be assigned first.
        this.pinCodeFlow = (MediatorLiveData) Transformations.map(pinCode, (String text) -> {
            // Follows the same placeholder rule: full-width space when empty, ""
            // otherwise.
            return text.length() == 0 ? "\u3000" : "";
        });
        this.buttonEnabledState = state.getLiveData("buttonEnabledState", Boolean.FALSE);
        // Both events are new on every construction and are not taken from state.
        this.navigationEvent = new SingleLiveEvent<>();
        this.errorEvent = new SingleLiveEvent<>();
    }
}
