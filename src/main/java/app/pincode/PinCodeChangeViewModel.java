/*
 * Holds the state of the PIN change screen: three text fields for the current, new and
 * confirmation PIN, a submit-enabled flag, and one-shot events that the fragment and its observers
 * listen to. The constructor only creates empty holders and computes nothing. PinInputWatcher
 * writes submitEnabled from the three fields, and the observer classes post dialogs, errors and
 * navigation through these holders. InitBrandCoroutine reads repository to find the selected car.
 */
package app.pincode;


import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.Unit;

import livedata.SingleLiveEvent;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

public final class PinCodeChangeViewModel extends BaseViewModel {
    public final DataRepository repository;

    public final SingleLiveEvent<Unit> reissueEvent;
    public final SingleLiveEvent<Unit> confirmEvent;
    public final SingleLiveEvent<Unit> pinErrorEvent;
    public final SingleLiveEvent<Unit> successEvent;
    public final SingleLiveEvent<Unit> initBrandEvent;

    public final MutableLiveData<String> currentPin;
    public final MutableLiveData<String> newPin;
    public final MutableLiveData<String> confirmPin;
    public final MediatorLiveData<Boolean> submitEnabled;
    /**
     * A raw-typed second reference to the same MediatorLiveData as submitEnabled, assigned from
     * one local in the constructor, so a post through either one reaches observers of both.
     */
    public final MediatorLiveData submitEnabledState;

    public final SingleLiveEvent<String> errorCodeEvent;

    // Posted by the form binding (AirConditionerFormBinding.onItemClick): every button click, then on
    // submit whether the new PIN and its confirmation match.
    public final SingleLiveEvent<Unit> buttonClickEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> pinMatchEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> pinMismatchEvent = new SingleLiveEvent<>();

    /**
     * The saved state goes to BaseViewModel; the repository is kept for callers such as
     * InitBrandCoroutine.
     */
    public PinCodeChangeViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.repository = dataRepository;

        SingleLiveEvent<Unit> reissue = new SingleLiveEvent<>();
        this.reissueEvent = reissue;

        SingleLiveEvent<Unit> confirm = new SingleLiveEvent<>();
        this.confirmEvent = confirm;

        SingleLiveEvent<Unit> pinError = new SingleLiveEvent<>();
        this.pinErrorEvent = pinError;

        SingleLiveEvent<Unit> success = new SingleLiveEvent<>();
        this.successEvent = success;

        SingleLiveEvent<Unit> initBrand = new SingleLiveEvent<>();
        this.initBrandEvent = initBrand;

        // PIN fields start as empty strings, so reads see "" until input arrives; PinInputWatcher
        // still treats a null value as empty.
        MutableLiveData<String> current = new MutableLiveData<>("");
        this.currentPin = current;

        MutableLiveData<String> next = new MutableLiveData<>("");
        this.newPin = next;

        MutableLiveData<String> confirmation = new MutableLiveData<>("");
        this.confirmPin = confirmation;

        // No sources are added here, so the mediator holds no value, and getValue returns null,
        // until something posts to it.
        MediatorLiveData<Boolean> enabled = new MediatorLiveData<>();
        this.submitEnabled = enabled;
        this.submitEnabledState = enabled;

        SingleLiveEvent<String> errorCode = new SingleLiveEvent<>();
        this.errorCodeEvent = errorCode;
    }
}
