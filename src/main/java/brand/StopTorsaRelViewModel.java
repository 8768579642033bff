package brand;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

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

    /**
     * Sets the shared brand from the selected car: launches {@link InitBrandContinuation}, the body of this
     * screen's initBrand, on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitBrandContinuation(this, null));
    }
}
