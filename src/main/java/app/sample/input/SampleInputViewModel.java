/*
 * Holds the form state for three text inputs, S1, M1 and M2, and two buttons. Texts, entered flags
 * and button-enabled flags live in the SavedStateHandle, so they are restored when the process is
 * recreated. Each text's LiveData is mapped to a validation message, and an empty message means
 * the input is valid. updateButtonStates reads the current M1 and M2 messages and posts whether
 * the M button may be enabled. buttonMEvents and buttonSEvents carry one-shot click events to
 * observers.
 */
package app.sample.input;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.util.MessageId;
import kotlin.text.StringsKt;

import kotlin.Unit;

import app.memory.MessageFormatter;



import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import logging.AppLogger;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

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
        // No default is given, so the flag holds no value until something posts one or a saved
        // value is restored.
        this.s1Entered = state.getLiveData("inputEditTextS1Entered");
        MutableLiveData<String> s1TextLiveData = state.getLiveData("inputEditTextS1", "");
        this.s1Text = s1TextLiveData;
        // Each message is derived from its text field through Transformations.map, so the text field has
        // to be obtained from state first.
        this.s1Message = (MediatorLiveData) Transformations.map(s1TextLiveData, (String input) -> {
                String message = "32\u6587\u5b57\u4ee5\u5185\u3067\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
                AppLogger.ErrorLogger.debug(MessageFormatter.format("validateInputS1: ", input));
                // Empty is tested before blank, so an empty field gets its own message. A field of
                // only spaces is caught before the length rule.
                if (input.length() == 0) {
                    message = "\u3000";
                } else if (StringsKt.isBlank(input)) {
                    message = "\u7a7a\u6b04\u56de\u907f\u3092\u8a31\u3055\u306a\u3044\u5834\u5408\u306f\u3053\u3061\u3089\u3002";
                } else if (input.length() > 32) {
                    MessageId id = MessageId.V00002;
                } else {
                    // Only this empty result counts as no error in the button-enabling checks.
                    message = "";
                }
                return message;
        });
        // Defaults to FALSE, so the S button starts disabled unless a saved state says otherwise.
        this.buttonSEnabled = state.getLiveData("buttonSEnabledState", bool);
        this.buttonSEvents = new SingleLiveEvent<>();
        this.m1Entered = state.getLiveData("inputEditTextM1Entered");
        this.m2Entered = state.getLiveData("inputEditTextM2Entered");
        MutableLiveData<String> m1TextLiveData = state.getLiveData("inputEditTextM1", "");
        this.m1Text = m1TextLiveData;
        MutableLiveData<String> m2TextLiveData = state.getLiveData("inputEditTextM2", "");
        this.m2Text = m2TextLiveData;
        this.m1Message = (MediatorLiveData) Transformations.map(m1TextLiveData, (String text) -> {
                    AppLogger.ErrorLogger.log(MessageFormatter.format("validateInputM1: ", text));
                    String resourceMessage = "\u3000";
                    // Empty text keeps the initial one-character value, not an empty string. An
                    // empty field therefore counts as an error and keeps the M button disabled.
                    if (text.length() != 0 ? true : false) {
                        if (StringsKt.isBlank(text)) {
                            resourceMessage = "空欄回避を許さない場合はこちら。";
                        } else if (text.length() > 32) {
                            MessageId errorMsgId = MessageId.V00002;
                            resourceMessage = "32文字以内で入力してください。";
                        } else {
                            resourceMessage = "";
                        }
                    }
                    return resourceMessage;
        });
        this.m2Message = (MediatorLiveData) Transformations.map(m2TextLiveData, (String str3) -> {
                String blankMark = "\u3000";
                AppLogger.printer.debug(MessageFormatter.concat("validateInputM2: ", str3));
                String message = blankMark;
                if (str3.length() != 0) {
                    if (StringsKt.isBlank(str3)) {
                        message = "空欄回避を許さない場合はこちら。";
                    } else if (str3.length() > 32) {
                        MessageId messageId = MessageId.V00002;
                        message = "32文字以内で入力してください。";
                    } else {
                        message = "";
                    }
                }
                return message;
        });
        // Defaults to FALSE, so the M button starts disabled until updateButtonStates posts
        // otherwise.
        this.buttonMEnabled = state.getLiveData("buttonMEnabledState", bool);
        this.buttonMEvents = new SingleLiveEvent<>();
    }

    // The M button is enabled only while both error messages are empty.
    public final void updateButtonStates() {
        MutableLiveData<Boolean> buttonMEnabled = this.buttonMEnabled;
        // A mapped LiveData computes only while observed, so either value may be null here. Null
        // counts as no error, so unobserved messages alone would enable the button.
        String[] messages = {(String) this.m1Message.getValue(), (String) this.m2Message.getValue()};
        boolean allEmpty = true;
        for (String message : messages) {
            AppLogger.errorLogger.log(MessageFormatter.format("controlButtonM: ", message));
            if (message != null && message.length() != 0) {
                allEmpty = false;
                break;
            }
        }
        // postValue may be called off the main thread, but the value is applied later on the main
        // thread, so reading buttonMEnabled right after may still show the old state.
        buttonMEnabled.postValue(Boolean.valueOf(allEmpty));
    }
}
