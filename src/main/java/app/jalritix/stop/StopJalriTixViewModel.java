/*
 * View model for the stop-JalriTix screen. It keeps a check-box state and a button state in saved
 * state and dispatches navigation to the before-login destination. Its initBrand refreshes the
 * shared brand from the selected car.
 */
package app.jalritix.stop;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import ui.NavigationEventsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StopJalriTixViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> buttonEnabledState;
    public final MutableLiveData<Boolean> checkBoxStatus;
    public final DataRepository dataRepository;

    public final void navigateToBeforeLogin() {
        // Sends the action id through the navigateEvent inherited from BaseViewModel.
        NavigationEventsKt.dispatchAction(R.id.action_top_before_login, navigateEvent);
    }

    public StopJalriTixViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        this.dataRepository = dataRepository;
        // Both flags default to false when no saved value exists.
        this.checkBoxStatus = savedStateHandle.getLiveData("checkBoxStatus", false);
        this.buttonEnabledState = savedStateHandle.getLiveData("buttonEnabledState", false);
    }

    /**
     * Sets the shared brand from the selected car: launches {@link StopJalriTixInitBrandJob}, the body of this
     * screen's initBrand, on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        // The job is tied to viewModelScope and is cancelled when the view model is cleared;
        // CoroutineStart.DEFAULT schedules it at once, and the returned Job lets a caller cancel
        // or join it.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StopJalriTixInitBrandJob(this, null));
    }
}
