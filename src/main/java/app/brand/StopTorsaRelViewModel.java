package brand;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class StopTorsaRelViewModel extends BaseViewModel {

    /** チェックボックスOFF/ONの状態 */
    public final MutableLiveData<Boolean> checkBoxStatus;

    /** ボタン活性/非活性の状態 */
    public final MutableLiveData<Boolean> buttonEnabled;

    public final DataRepository repository;

    /**
     * Both flags are backed by SavedStateHandle. They survive process recreation and start as
     * false when nothing was saved.
     */
    public StopTorsaRelViewModel(DataRepository dataRepository, SavedStateHandle savedState) {
        super(savedState);
        this.repository = dataRepository;
        buttonEnabled = savedState.getLiveData("buttonEnabledState", false);
        checkBoxStatus = savedState.getLiveData("checkBoxStatus", false);
    }
}
