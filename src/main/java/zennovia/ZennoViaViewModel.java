/*
 * View model exposing serviceName and relationId as LiveData taken from the saved state handle,
 * and publishing the two together as a one-shot Pair event.
 */
package zennovia;


import app.base2.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.Pair;

import livedata.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

public final class ZennoViaViewModel extends BaseViewModel {
    public final SingleLiveEvent<Pair<String, String>> pairEvent;
    public final MutableLiveData<String> relationIdState;
    public final MutableLiveData<String> serviceNameState;

    public ZennoViaViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        // The keys are the same strings that ZennoViaLandingPageArgs reads from its Bundle.
        this.serviceNameState = savedStateHandle.getLiveData("serviceName");
        this.relationIdState = savedStateHandle.getLiveData("relationId");
        this.pairEvent = new SingleLiveEvent<>();
    }

    public final void publishPair() {
        // Takes each state's current value at call time, and either may be null if nothing was
        // stored under its key; postValue delivers the pair later, on the main thread.
        this.pairEvent.postValue(new Pair<>(this.serviceNameState.getValue(), this.relationIdState.getValue()));
    }
}
