/*
 * View model for the user profile panel, exposing two streams: device data observed from the user
 * database, and a profile name kept in saved state.
 */
package app.profile.panel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.cache.UserProfileVehicleCache;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import app.panel.DeviceModel;

public final class UserProfileViewModel extends DeviceModel {

    public final LiveData<UserProfileVehicleCache> profileLiveData;
    public MutableLiveData<String> userProfileNameLive;

    public UserProfileViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.profileLiveData = dataRepository.userDatabase.getDeviceDao().observeAll();
        // Backed by the SavedStateHandle key userProfileName with no default value, so it holds
        // null until set and keeps its value across process recreation.
        this.userProfileNameLive = state.getLiveData("userProfileName");
    }
}
