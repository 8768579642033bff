/*
 * View model that exposes the screen title as LiveData stored in the saved-state handle under the
 * key "bindTitle", and keeps the data repository for coroutines that read the selected car.
 */
package app.requestcomplete;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class TitleBindingViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    public MutableLiveData<String> title;

    public TitleBindingViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.dataRepository = dataRepository;
        // The second argument is used only when the handle holds no value for the key, and values
        // set on the returned LiveData are written back to the handle.
        this.title = state.getLiveData("bindTitle", "");
    }
}
