/*
 * View model for reservation state that adds a push-notify flag kept in the saved state.
 */
package app.draletra;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import charge.ChargeViewModelBase;

public final class ReserveStateViewModel extends ChargeViewModelBase {
    public SelectWeekAdapter dataStore;
    public final MutableLiveData<Boolean> pushNotifyState;

    public ReserveStateViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        // getLiveData ties the flag to the key pushNotifyState, starting false and surviving
        // recreation through the SavedStateHandle.
        this.pushNotifyState = state.getLiveData("pushNotifyState", Boolean.FALSE);
    }
}
