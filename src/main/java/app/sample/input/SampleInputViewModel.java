package app.sample.input;

import app.base2.BaseViewModel;

import app.brand.resources.CallbackDispatcher;
import app.brand.resources.DispatchCallback;

import kotlin.Unit;

import app.memory.MessageFormatter;

import app.notify.DispatchingCallback;


import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import logging.AppLogger;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

/**
 * Holds the S1, M1 and M2 inputs and the S and M buttons. Each text, entered flag and button flag
 * is fetched from state under its own key string. A field must keep its key to get the same value
 * back.
 */
public final class SampleInputViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> buttonMEnabled;
    public final SingleLiveEvent<Unit> buttonMEvents;
    public final MutableLiveData<Boolean> buttonSEnabled;
    public final SingleLiveEvent<Unit> buttonSEvents;
    public final MutableLiveData<Boolean> m1Entered;
    public final MediatorLiveData m1Message;
    public final MutableLiveData<String> m1Text;
    public final MutableLiveData<Boolean> m2Entered;
    public final MediatorLiveData m2Message;
    public final MutableLiveData<String> m2Text;
    public final MutableLiveData<Boolean> s1Entered;
    public final MediatorLiveData s1Message;
    public final MutableLiveData<String> s1Text;

    public SampleInputViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Boolean bool = Boolean.FALSE;
        this.s1Entered = state.getLiveData("inputEditTextS1Entered");
        MutableLiveData<String> s1TextLiveData = state.getLiveData("inputEditTextS1", "");
        this.s1Text = s1TextLiveData;
        // Each message is derived from its text field through Transformations.map, so the text field has
        // to be obtained from state first.
        this.s1Message = (MediatorLiveData) Transformations.map(s1TextLiveData, new CallbackDispatcher(this, 21));
        this.buttonSEnabled = state.getLiveData("buttonSEnabledState", bool);
        this.buttonSEvents = new SingleLiveEvent<>();
        this.m1Entered = state.getLiveData("inputEditTextM1Entered");
        this.m2Entered = state.getLiveData("inputEditTextM2Entered");
        MutableLiveData<String> m1TextLiveData = state.getLiveData("inputEditTextM1", "");
        this.m1Text = m1TextLiveData;
        MutableLiveData<String> m2TextLiveData = state.getLiveData("inputEditTextM2", "");
        this.m2Text = m2TextLiveData;
        this.m1Message = (MediatorLiveData) Transformations.map(m1TextLiveData, new DispatchingCallback(this, 21));
        this.m2Message = (MediatorLiveData) Transformations.map(m2TextLiveData, new DispatchCallback(this, 9));
        this.buttonMEnabled = state.getLiveData("buttonMEnabledState", bool);
        this.buttonMEvents = new SingleLiveEvent<>();
    }

    // The M button is enabled only while both error messages are empty.
    public final void updateButtonStates() {
        MutableLiveData<Boolean> buttonMEnabled = this.buttonMEnabled;
        // A null message counts as empty, so the button is enabled before either message has a
        // value.
        String[] messages = {(String) this.m1Message.getValue(), (String) this.m2Message.getValue()};
        boolean allEmpty = true;
        for (String message : messages) {
            AppLogger.errorLogger.log(MessageFormatter.format("controlButtonM: ", message));
            // The loop stops at the first non-empty message, so later messages are not logged. For
            // example, m1 "" and m2 "x" give FALSE.
            if (message != null && message.length() != 0) {
                allEmpty = false;
                break;
            }
        }
        // Written on every call, even when the value is unchanged.
        buttonMEnabled.postValue(Boolean.valueOf(allEmpty));
    }
}
