package app.model;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import app.base2.BaseViewModel;

import app.event.SingleLiveEvent;

import app.logging.AppLogger;

import app.report.panel.VisibilityCondition;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import lf.TCSsy_2;

import app.coroutines.eventloop.ma5V5_2;

import app.cast.JVmFz_2;

/**
 * Setting Store
 */
public final class SettingStoreViewModel extends BaseViewModel {
    public final DataRepository repository;
    public final MutableLiveData<Boolean> displayState;
    public final MutableLiveData<Boolean> osSetting;
    public final SingleLiveEvent<Boolean> serviceNameStore;
    public final MutableLiveData<String> serviceName;
    public final MutableLiveData<String> relationId;
    public final MutableLiveData<String> authorityType;
    public final MutableLiveData<Boolean> isUpdate;
    public final MutableLiveData<Boolean> hazardAppStorage;
    public final MutableLiveData<Boolean> hazardAppChangeValue;
    public final cCZJR_2 hazardAppSetting;
    public final SingleLiveEvent<JVmFz_2<String, Bundle>> brandResult;

    public SettingStoreViewModel(
            DataRepository dataRepository,
            SavedStateHandle state
    ) {
        super(state);

        bfaE2.JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        bfaE2.JJQbJ_2.Ki83Q(state, "state");

        this.repository = dataRepository;
        // Every LiveData here except the SingleLiveEvents is keyed in the saved state. The given
        // initial value applies only when the key is not already stored, so restored values win.
        this.displayState = state.getLiveDataInternal("displayState", true, false);
        this.osSetting = state.getLiveDataInternal("osSetting", true, false);
        // serviceNameStore and brandResult are created fresh each time and are not kept in the
        // saved state, so they are not restored.
        this.serviceNameStore = new SingleLiveEvent<>();
        this.serviceName = state.getLiveDataInternal("serviceName", true, "");
        this.relationId = state.getLiveDataInternal("relationId", true, "");
        this.authorityType = state.getLiveDataInternal("authorityType", true, "");
        this.isUpdate = state.getLiveDataInternal("isUpdate", true, false);
        this.hazardAppStorage = state.getLiveDataInternal("hazardAppStorage", true, false);
        this.hazardAppChangeValue = state.getLiveDataInternal("hazardAppChangeValue", true, false);
        // Derived from hazardAppChangeValue and hazardAppStorage together, so both must be
        // assigned before this line. It has no saved-state key of its own.
        this.hazardAppSetting = (cCZJR_2) ugAG5_2.DNRdD(zipPair(hazardAppChangeValue, hazardAppStorage),
                VisibilityCondition.valuesDifferH
        );
        this.brandResult = new SingleLiveEvent<>();
    }

    /**
     * Static, so the caller supplies the view model that RequestKpiCoroutine works on. The two log
     * lines bracket only the launch call.
     */
    public static final void requestKpi(
            SettingStoreViewModel viewModel) {
        AppLogger.Companion logger = AppLogger.Companion;
        logger.log("requestKpi start");
        TCSsy_2.JGgdZ(
                ma5V5_2.GQYmJ,
                wf.ugAG5_2.YeCHt,
                new RequestKpiCoroutine(viewModel, null),
                2
        );
        logger.log("requestKpi end");
    }
}
