package app.sample.input;

import app.base2.BaseViewModel;

import app.brand.resources.CallbackDispatcher;
import app.brand.resources.DispatchCallback;

import app.cast.Unit2;

import app.memory.MessageFormatter;

import app.notify.DispatchingCallback;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import event.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import logging.AppLogger;

/**
 * Holds the S1, M1 and M2 inputs and the S and M buttons. Each text, entered flag and button flag
 * is fetched from state under its own key string. A field must keep its key to get the same value
 * back.
 */
public final class SampleInputViewModel extends BaseViewModel {
    public final R4aCb_2<Boolean> buttonMEnabled;
    public final SingleLiveEvent<Unit2> buttonMEvents;
    public final R4aCb_2<Boolean> buttonSEnabled;
    public final SingleLiveEvent<Unit2> buttonSEvents;
    public final R4aCb_2<Boolean> m1Entered;
    public final cCZJR_2 m1Message;
    public final R4aCb_2<String> m1Text;
    public final R4aCb_2<Boolean> m2Entered;
    public final cCZJR_2 m2Message;
    public final R4aCb_2<String> m2Text;
    public final R4aCb_2<Boolean> s1Entered;
    public final cCZJR_2 s1Message;
    public final R4aCb_2<String> s1Text;

    public SampleInputViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        Boolean bool = Boolean.FALSE;
        this.s1Entered = state.yHYNh("inputEditTextS1Entered", false, null);
        R4aCb_2<String> s1TextLiveData = state.yHYNh("inputEditTextS1", true, "");
        this.s1Text = s1TextLiveData;
        // Each message is derived from its text field through ugAG5_2.DNRdD, so the text field has
        // to be obtained from state first.
        this.s1Message = (cCZJR_2) ugAG5_2.DNRdD(s1TextLiveData, new CallbackDispatcher(this, 21));
        this.buttonSEnabled = state.yHYNh("buttonSEnabledState", true, bool);
        this.buttonSEvents = new SingleLiveEvent<>();
        this.m1Entered = state.yHYNh("inputEditTextM1Entered", false, null);
        this.m2Entered = state.yHYNh("inputEditTextM2Entered", false, null);
        R4aCb_2<String> m1TextLiveData = state.yHYNh("inputEditTextM1", true, "");
        this.m1Text = m1TextLiveData;
        R4aCb_2<String> m2TextLiveData = state.yHYNh("inputEditTextM2", true, "");
        this.m2Text = m2TextLiveData;
        this.m1Message = (cCZJR_2) ugAG5_2.DNRdD(m1TextLiveData, new DispatchingCallback(this, 21));
        this.m2Message = (cCZJR_2) ugAG5_2.DNRdD(m2TextLiveData, new DispatchCallback(this, 9));
        this.buttonMEnabled = state.yHYNh("buttonMEnabledState", true, bool);
        this.buttonMEvents = new SingleLiveEvent<>();
    }

    // The M button is enabled only while both error messages are empty.
    public final void updateButtonStates() {
        R4aCb_2<Boolean> buttonMEnabled = this.buttonMEnabled;
        // A null message counts as empty, so the button is enabled before either message has a
        // value.
        String[] messages = {(String) this.m1Message.fpufA(), (String) this.m2Message.fpufA()};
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
        buttonMEnabled.QQJcD(Boolean.valueOf(allEmpty));
    }
}
