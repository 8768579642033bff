/*
 * Charge-screen model that adds one title, kept in the SavedStateHandle under "bindTitle", with ""
 * as its starting value when the handle holds none.
 */
package requestcomplete;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import charge.ChargeViewModelBase;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class RequestCompleteViewModel extends ChargeViewModelBase {
    public MutableLiveData<String> title;

    public RequestCompleteViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(dataRepository, savedStateHandle);
        this.title = savedStateHandle.getLiveData("bindTitle", "");
    }
}
