package app.qrfragment;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import app.base2.BaseViewModel;

import event.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class QrCodeReaderViewModel extends BaseViewModel {

    public final DataRepository repository;
    public final SingleLiveEvent<Boolean> loadingFlag;
    public final SingleLiveEvent<Boolean> errorFlag;
    public R4aCb_2<String> instructionsText;
    public R4aCb_2<String> fallbackText;

    public QrCodeReaderViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        bfaE2.JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        bfaE2.JJQbJ_2.Ki83Q(state, "state");
        this.repository = dataRepository;
        // These values are looked up in the saved state by these exact keys, so writers must use
        // the same names.
        this.instructionsText = state.JJQbJ("instructionsText");
        this.fallbackText = state.JJQbJ("fallbackText");
        // Each view model gets its own loading and error events.
        this.loadingFlag = new SingleLiveEvent<>();
        this.errorFlag = new SingleLiveEvent<>();
    }
}
