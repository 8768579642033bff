package zennovia;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import app.base2.BaseViewModel;

import checks.ArgChecks;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import app.cast.Pair2;

import events.SingleLiveEvent;

public final class ZennoViaViewModel extends BaseViewModel {
    public final SingleLiveEvent<Pair2<String, String>> pairEvent;
    public final R4aCb_2<String> relationIdState;
    public final R4aCb_2<String> serviceNameState;

    public ZennoViaViewModel(DataRepository dataRepository, ZZAjr_2 savedStateHandle) {
        super(savedStateHandle);
        // dataRepository is only null-checked here and never stored.
        ArgChecks.checkNotNullParameter(dataRepository, "dataRepository");
        ArgChecks.checkNotNullParameter(savedStateHandle, "state");
        this.serviceNameState = savedStateHandle.JJQbJ("serviceName");
        this.relationIdState = savedStateHandle.JJQbJ("relationId");
        this.pairEvent = new SingleLiveEvent<>();
    }

    public final void publishPair() {
        // The first element is read from serviceNameState and the second from relationIdState;
        // swapping them changes what pairEvent observers receive.
        this.pairEvent.QQJcD(new Pair2<>(this.serviceNameState.fpufA(), this.relationIdState.fpufA()));
    }
}
