package app.aircon2;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import bfaE2.JJQbJ_2;

import app.base2.BaseViewModel;
import app.event.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.cast.JVmFz_2;

/**
 * Screen text lives in saved-state entries. brand stays null until DisplayInitCoroutine assigns
 * it.
 */
public final class AirconLandingPageViewModel extends BaseViewModel {
    public Brand brand;
    public final R4aCb_2<String> serviceNameState;
    public final R4aCb_2<String> relationIdState;
    public final R4aCb_2<String> airconOverviewState;
    public final R4aCb_2<String> airconDescriptionState;
    public final R4aCb_2<String> airconOptionState;
    public final R4aCb_2<String> airconOptionTextState;
    public final R4aCb_2<String> airconEntryState;
    public final R4aCb_2<String> airconAttentionState;
    public final SingleLiveEvent<JVmFz_2<String, String>> combinedResult;

    public AirconLandingPageViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        JJQbJ_2.Ki83Q(state, "state");
        // These keys match the argument names read in AirconLandingPageFragmentArgs.fromBundle.
        this.serviceNameState = state.JJQbJ("serviceName");
        this.relationIdState = state.JJQbJ("relationId");
        this.airconOverviewState = state.JJQbJ("airconOverview");
        this.airconDescriptionState = state.JJQbJ("airconDescription");
        this.airconOptionState = state.JJQbJ("airconOption");
        this.airconOptionTextState = state.JJQbJ("airconOptionText");
        this.airconEntryState = state.JJQbJ("airconEntry");
        // An empty key here would not match what DisplayInitCoroutine writes for a given brand.
        this.airconAttentionState = state.JJQbJ("airconAttention");
        this.combinedResult = new SingleLiveEvent<>();
    }

    /**
     * Both values are read at call time. The pair holds serviceName first and relationId second,
     * and either may be null if never set.
     */
    public final void publishArgs() {
        SingleLiveEvent<JVmFz_2<String, String>> singleLiveEvent = this.combinedResult;
        String value = this.serviceNameState.fpufA();
        String value2 = this.relationIdState.fpufA();
        singleLiveEvent.QQJcD(new JVmFz_2<>(value, value2));
    }
}
