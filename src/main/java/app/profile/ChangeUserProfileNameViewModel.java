/*
 * Keeps the input state of a screen that changes the user profile name. The entered name and the
 * flags are tied to SavedStateHandle keys. profileNameFlow maps each new name to a validation
 * message, which is empty when the name is acceptable. actionEvent carries one-shot signals, and
 * navigateBeforeLogin dispatches the before-login top action through the inherited navigation
 * event.
 */
package app.profile;

import ui.NavigationEventsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import app.memory.MessageFormatter;
import logging.AppLogger;
import jp.co.melneren.mytoyotaplus.util.MessageId;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

public final class ChangeUserProfileNameViewModel extends BaseViewModel {

    public final DataRepository repository;
    public final MutableLiveData<Boolean> profileNameEntered;
    public final MutableLiveData<String> changeUserProfileName;
    public final MediatorLiveData profileNameFlow;
    public final MutableLiveData<Boolean> buttonEnabled;
    public final SingleLiveEvent<Boolean> actionEvent;

    public ChangeUserProfileNameViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        this.repository = dataRepository;
        this.profileNameEntered = savedStateHandle.getLiveData("changeUserProfileNameEntered");
        // Starts as an empty string, so the first mapped message is the one for empty input.
        this.changeUserProfileName = savedStateHandle.getLiveData("changeUserProfileName", "");
        // The message depends on length: an empty name gives the second constant, 1 to 32
        // characters give an empty message, and more than 32 keep the initial message. Example: a
        // 5-character name yields an empty message, while a 40-character name yields the initial
        // one.
        this.profileNameFlow = (MediatorLiveData) Transformations.map(this.changeUserProfileName, (String input) -> {
        String message = "32\u6587\u5b57\u4ee5\u5185\u3067\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        AppLogger.ErrorLogger.debug(MessageFormatter.format("validateInput: ", input));
        // Same rules as the name check of UserProfileNameViewModel (registration).
        if (input.length() == 0) {
            message = "\u3000";
        } else if (input.length() > 32) {
            MessageId id = MessageId.V00002;
        } else {
            message = "";
        }
        return message;
        });
        // Saved with a default of false, so the button starts disabled until something sets the
        // flag.
        this.buttonEnabled = savedStateHandle.getLiveData("buttonEnabledState", Boolean.FALSE);
        // A SingleLiveEvent, so each action signal is handed to observers once rather than
        // replayed.
        this.actionEvent = new SingleLiveEvent<>();
    }

    public final void navigateBeforeLogin() {
        NavigationEventsKt.dispatchAction(R.id.action_top_before_login, navigateEvent);
    }
}
