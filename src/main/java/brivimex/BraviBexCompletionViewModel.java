package brivimex;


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
}
