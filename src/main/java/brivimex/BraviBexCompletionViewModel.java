package brivimex;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


import app.base2.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;
import androidx.lifecycle.SavedStateHandle;

public final class BraviBexCompletionViewModel extends BaseViewModel {
    public final SingleLiveEvent<Boolean> booleanEvent;
    public final DataRepository dataRepository;

    public BraviBexCompletionViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        // Both arguments must be non-null; the handle is reported under the name "state".
        // booleanEvent is created per instance, not taken from the handle.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        this.dataRepository = dataRepository;
        this.booleanEvent = new SingleLiveEvent<>();
    }

    /**
     * Sets the shared brand from the selected car: launches {@link InitBrandContinuation}, the body of this
     * screen's initBrand, on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitBrandContinuation(this, null));
    }
}
