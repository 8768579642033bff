package app.qrfragment;


import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;
import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class QrCodeReaderViewModel extends BaseViewModel {

    public final DataRepository repository;
    public final SingleLiveEvent<Boolean> loadingFlag;
    public final SingleLiveEvent<Boolean> errorFlag;
    /** A message for a toast (the camera-unavailable notice); the observer that showed it is lost. */
    public final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> instructionsText;
    public MutableLiveData<String> fallbackText;

    public QrCodeReaderViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        // These values are looked up in the saved state by these exact keys, so writers must use
        // the same names.
        this.instructionsText = state.getLiveData("instructionsText");
        this.fallbackText = state.getLiveData("fallbackText");
        // The close (errorFlag) and fallback (loadingFlag) click events that the layout binding posts.
        this.loadingFlag = new SingleLiveEvent<>();
        this.errorFlag = new SingleLiveEvent<>();
    }

    /** Sets the shared brand from the selected car: launches {@link InitBrandCoroutine}, the body of initBrand. */
    public final Job initBrand() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitBrandCoroutine(this, null));
    }
}
