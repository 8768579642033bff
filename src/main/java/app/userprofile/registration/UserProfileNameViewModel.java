package app.userprofile.registration;


import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;

import ui.NavigationEventsKt;

import app.brand.resources.CallbackDispatcher;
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
        this.userProfileNameEntered = state.getLiveData("userProfileNameEntered");
        this.userProfileName = state.getLiveData("userProfileName", "");
        // Derived from userProfileName, so that field must be assigned first. Moving this line
        // above it would pass null.
        this.userProfileNameMap = (MediatorLiveData) Transformations.map(this.userProfileName, new CallbackDispatcher(this, 12));
        this.buttonEnabledState = state.getLiveData("buttonEnabledState", Boolean.FALSE);
    }

    public final void navigateToBeforeLogin() {
        // navigation comes from BaseViewModel.
        NavigationEventsKt.dispatchAction(R.id.action_top_before_login, this.navigateEvent);
    }
}
