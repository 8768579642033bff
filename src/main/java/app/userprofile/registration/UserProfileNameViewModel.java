package app.userprofile.registration;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import k2.SingleLiveEvent;

import app.ui.binding.ActionDispatcher;

import app.brand.resources.CallbackDispatcher;

public final class UserProfileNameViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    public final R4aCb_2<Boolean> userProfileNameEntered;
    public final R4aCb_2<String> userProfileName;
    public final cCZJR_2 userProfileNameMap;
    public final R4aCb_2<Boolean> buttonEnabledState;
    public final SingleLiveEvent<Boolean> navigateEvent7 = new SingleLiveEvent<>();

    public UserProfileNameViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        this.dataRepository = dataRepository;
        this.userProfileNameEntered = state.yHYNh("userProfileNameEntered", false, null);
        this.userProfileName = state.yHYNh("userProfileName", true, "");
        // Derived from userProfileName, so that field must be assigned first. Moving this line
        // above it would pass null.
        this.userProfileNameMap = (cCZJR_2) ugAG5_2.DNRdD(this.userProfileName, new CallbackDispatcher(this, 12));
        this.buttonEnabledState = state.yHYNh("buttonEnabledState", true, Boolean.FALSE);
    }

    public final void navigateToBeforeLogin() {
        // navigation comes from BaseViewModel.
        ActionDispatcher.dispatchAction(R.id.action_top_before_login, this.navigation);
    }
}
