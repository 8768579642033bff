/*
 * Screen state for a completion screen. Four text and visibility values live in the
 * SavedStateHandle. initBrand updates the app-wide brand from the selected car off the main thread
 * through InitBrandSuspendLambda, which reads dataRepository.
 */
package alvonex;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.Unit;


/* compiled from: MU73_10_AlvoNexViewModel.kt */
public final class AlvoNexViewModel extends BaseViewModel {
    public final MutableLiveData<String> completeDescription;
    public final MutableLiveData<String> completeMessage;
    public final MutableLiveData<Boolean> descriptionVisibility;
    public final DataRepository dataRepository;
    public final MutableLiveData<Boolean> imageVisibility;
    public final SingleLiveEvent<Unit> navigation = new SingleLiveEvent<>();

    public AlvoNexViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        this.dataRepository = dataRepository;
        // Each LiveData is bound to a saved-state key, so its value is restored with the handle.
        // No initial value is given, so it stays null until set. The key names differ from the
        // field names.
        this.imageVisibility = savedStateHandle.getLiveData("checkImgVisibility");
        this.completeMessage = savedStateHandle.getLiveData("txtCompleteMessage");
        this.completeDescription = savedStateHandle.getLiveData("completeDescription");
        this.descriptionVisibility = savedStateHandle.getLiveData("descriptionVisibility");
    }

    /**
     * Sets the shared brand from the selected car: launches {@link InitBrandSuspendLambda}, the body of this
     * screen's initBrand, on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        // viewModelScope cancels the job when this ViewModel is cleared. The Job is returned so a
        // caller can wait for it or cancel it.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitBrandSuspendLambda(this, null));
    }
}
