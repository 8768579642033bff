/*
 * Holds the phone-number entry screen's state: the typed number plus an entered flag and a
 * button-enabled flag, all kept in the SavedStateHandle, and a validation message derived from the
 * number. Two launchers start coroutines in the view model scope, one setting the global brand
 * state on the IO dispatcher and one filling selectedCar on the main dispatcher. Neither reads the
 * other's result, so they can be called in any order. navigateToLogin sends a navigation action
 * through the navigateEvent inherited from BaseViewModel.
 */
package app.authority;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import app.data.CurrentSelectedCar;

import livedata.SingleLiveEvent;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.util.MessageId;

import ui.NavigationEventsKt;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Transformations;

import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class EnterPhoneNumberViewModel extends BaseViewModel {
    public final DataRepository repository;
    public final MutableLiveData<Boolean> phoneNumberEntered;
    public final MutableLiveData<String> phoneNumber;
    /**
     * Carries the validation message mapped from phoneNumber rather than the number itself, and is
     * recomputed on every phoneNumber change.
     */
    public final MediatorLiveData formattedPhoneNumber;
    public final MutableLiveData<Boolean> buttonEnabled;
    public final SingleLiveEvent<Boolean> navigationEvent;
    public final MutableLiveData<CurrentSelectedCar> selectedCar;

    public EnterPhoneNumberViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        // getLiveData stores these values under their keys in the SavedStateHandle, so they come
        // back when the view model is rebuilt from saved state. phoneNumberEntered has no default
        // and starts as null.
        this.phoneNumberEntered = state.getLiveData("phoneNumberEntered");
        this.phoneNumber = state.getLiveData("phoneNumber", "");
        this.formattedPhoneNumber = (MediatorLiveData) Transformations.map(this.phoneNumber, (String text) -> {
                    EnterPhoneNumberViewModel enterPhoneNumberViewModel = this;

                    Objects.requireNonNull(enterPhoneNumberViewModel);
                    boolean textNotEmpty = false;
                    // Empty input yields this one-character placeholder, while a valid number
                    // yields an empty string. Example: length 0 gives the placeholder, length 10
                    // gives the 11-digit message, and length 11 or more gives an empty string.
                    String errorMsg = "\u3000";
                    if (text.length() != 0 ? true : textNotEmpty) {
                        if (text.length() < 11) {
                            MessageId errorMsgId = MessageId.V00008;
                            errorMsg = "11桁で入力してください。";
                        } else {
                            errorMsg = "";
                        }
                    }
                    return errorMsg;
        });
        this.buttonEnabled = state.getLiveData("buttonEnabledState", Boolean.FALSE);
        this.navigationEvent = new SingleLiveEvent<>();
        // Starts empty and is filled by the coroutine that enterPhoneNumberSelectedCar launches.
        this.selectedCar = new MutableLiveData<>();
    }

    /**
     * Posts the brand of the selected car (its initBrand block, EnterPhoneNumberInitBrandCoroutine) on
     * the IO dispatcher, in this view model's scope.
     */
    public final Job enterPhoneNumberInitBrand() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new EnterPhoneNumberInitBrandCoroutine(this, null));
    }

    /**
     * Sets selectedCar from the repository (its getCurrentSelectedCar block,
     * EnterPhoneNumberSelectedCarCoroutine) on the main dispatcher, as LiveData.setValue needs.
     */
    public final Job enterPhoneNumberSelectedCar() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new EnterPhoneNumberSelectedCarCoroutine(this, null));
    }

    public final void navigateToLogin() {
        NavigationEventsKt.dispatchAction(R.id.action_top_before_login, this.navigateEvent);
    }
}
