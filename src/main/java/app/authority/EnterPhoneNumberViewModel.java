package app.authority;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import app.data.CurrentSelectedCar;

import livedata.SingleLiveEvent;

import app.function.IndexedFunction;

import ui.NavigationEventsKt;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Transformations;

/**
 * Backs the phone-number entry screen. Fields read from SavedStateHandle are restored under their
 * keys after process death. navigationEvent and selectedCar start fresh every time.
 */
public final class EnterPhoneNumberViewModel extends BaseViewModel {
    public final DataRepository repository;
    public final MutableLiveData<Boolean> phoneNumberEntered;
    public final MutableLiveData<String> phoneNumber;
    public final MediatorLiveData formattedPhoneNumber;
    public final MutableLiveData<Boolean> buttonEnabled;
    public final SingleLiveEvent<Boolean> navigationEvent;
    public final MutableLiveData<CurrentSelectedCar> selectedCar;

    public EnterPhoneNumberViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        // No initial value is given, so this stays null until something sets it.
        this.phoneNumberEntered = state.getLiveData("phoneNumberEntered");
        // Defaults to the empty string when nothing is saved.
        this.phoneNumber = state.getLiveData("phoneNumber", "");
        this.formattedPhoneNumber = (MediatorLiveData) Transformations.map(this.phoneNumber, new IndexedFunction(this, 17));
        // The key is "buttonEnabledState", not the field name. Renaming the key loses previously
        // saved state.
        this.buttonEnabled = state.getLiveData("buttonEnabledState", Boolean.FALSE);
        this.navigationEvent = new SingleLiveEvent<>();
        this.selectedCar = new MutableLiveData<>();
    }

    public final void navigateToLogin() {
        NavigationEventsKt.dispatchAction(R.id.action_top_before_login, this.navigateEvent);
    }
}
