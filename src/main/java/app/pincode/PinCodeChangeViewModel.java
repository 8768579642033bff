package app.pincode;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;
import androidx.lifecycle.cCZJR_2;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import app.cast.Unit2;

import app.livedata.SingleLiveEvent;

/**
 * This holds the PIN form state (three input fields and the submit flag) plus one-shot events for
 * the screen.
 */
public final class PinCodeChangeViewModel extends BaseViewModel {
    public final DataRepository repository;

    public final SingleLiveEvent<Unit2> reissueEvent;
    public final SingleLiveEvent<Unit2> confirmEvent;
    public final SingleLiveEvent<Unit2> pinErrorEvent;
    public final SingleLiveEvent<Unit2> successEvent;
    public final SingleLiveEvent<Unit2> initBrandEvent;

    public final R4aCb_2<String> currentPin;
    public final R4aCb_2<String> newPin;
    public final R4aCb_2<String> confirmPin;
    public final cCZJR_2<Boolean> submitEnabled;
    public final cCZJR_2 submitEnabledState;

    public final SingleLiveEvent<String> errorCodeEvent;

    public PinCodeChangeViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        this.repository = dataRepository;

        SingleLiveEvent<Unit2> reissue = new SingleLiveEvent<>();
        this.reissueEvent = reissue;

        SingleLiveEvent<Unit2> confirm = new SingleLiveEvent<>();
        this.confirmEvent = confirm;

        SingleLiveEvent<Unit2> pinError = new SingleLiveEvent<>();
        this.pinErrorEvent = pinError;

        SingleLiveEvent<Unit2> success = new SingleLiveEvent<>();
        this.successEvent = success;

        SingleLiveEvent<Unit2> initBrand = new SingleLiveEvent<>();
        this.initBrandEvent = initBrand;

        // The PIN fields start as empty strings rather than null. Until input arrives, each fails
        // its length check.
        R4aCb_2<String> current = new R4aCb_2<>("");
        this.currentPin = current;

        R4aCb_2<String> next = new R4aCb_2<>("");
        this.newPin = next;

        R4aCb_2<String> confirmation = new R4aCb_2<>("");
        this.confirmPin = confirmation;

        // submitEnabled and submitEnabledState are the same object, so a write through one is seen
        // through the other. It is created with no value, so it holds nothing until the first
        // write.
        cCZJR_2<Boolean> enabled = new cCZJR_2<>();
        this.submitEnabled = enabled;
        this.submitEnabledState = enabled;

        SingleLiveEvent<String> errorCode = new SingleLiveEvent<>();
        this.errorCodeEvent = errorCode;
    }
}
