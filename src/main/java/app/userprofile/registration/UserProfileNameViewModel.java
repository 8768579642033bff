/*
 * View model for the profile-name registration screen. Its entered flag, the name and the
 * button-enabled state are LiveData held in the SavedStateHandle, so their values are restored
 * under the same keys. A derived LiveData maps each name to a validation message. It also offers
 * navigation to the before-login destination.
 */
package app.userprofile.registration;


import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;

import ui.NavigationEventsKt;

import app.memory.MessageFormatter;
import logging.AppLogger;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

public final class UserProfileNameViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    public final MutableLiveData<Boolean> userProfileNameEntered;
    public final MutableLiveData<String> userProfileName;
    public final MediatorLiveData userProfileNameMap;
    public final MutableLiveData<Boolean> buttonEnabledState;
    public final SingleLiveEvent<Boolean> navigateEvent7 = new SingleLiveEvent<>();

    public UserProfileNameViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.dataRepository = dataRepository;
        // No default is given, so this holds null until something sets it.
        this.userProfileNameEntered = state.getLiveData("userProfileNameEntered");
        this.userProfileName = state.getLiveData("userProfileName", "");
        // The mapping runs again on every name change. Its message is the empty string for a valid
        // name of 1 to 32 characters.
        this.userProfileNameMap = (MediatorLiveData) Transformations.map(this.userProfileName, (String input) -> {
        String message = "32\u6587\u5b57\u4ee5\u5185\u3067\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        AppLogger.ErrorLogger.debug(MessageFormatter.format("validateInput: ", input));
        // Length is counted in Java chars (UTF-16 units). An empty name gets its own distinct
        // message.
        if (input.length() == 0) {
            message = "\u3000";
        } else if (input.length() > 32) {
            // Over 32 chars, such as a 33-char name, the initial message stays unchanged.
            MessageId id = MessageId.V00002;
        } else {
            message = "";
        }
        return message;
        });
        // Starts false when no saved state exists.
        this.buttonEnabledState = state.getLiveData("buttonEnabledState", Boolean.FALSE);
    }

    public final void navigateToBeforeLogin() {
        // Sends the action through the base class's navigateEvent, not through navigateEvent7.
        NavigationEventsKt.dispatchAction(R.id.action_top_before_login, this.navigateEvent);
    }
}
