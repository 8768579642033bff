package app.pushsetting;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.base2.BaseViewModel;
import app.livedata.SingleLiveEvent;
import app.logging.AppLogger;
import app.dorvavan.ListFilterPredicate;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * View model for the setting proposal screen. Most state lives in the SavedStateHandle so that it
 * survives process recreation.
 */
public final class SettingProposalViewModel extends BaseViewModel {
    public final DataRepository repository;
    public final MutableLiveData<String> serviceName;
    public final MutableLiveData<String> relationId;
    public final MutableLiveData<String> authorityType;
    public final MutableLiveData<Boolean> isUpdate;
    public final SingleLiveEvent<Boolean> events;
    public final MutableLiveData<Boolean> hazardAppStorage;
    public final MutableLiveData<Boolean> hazardAppChangeValue;
    public final MutableLiveData<Boolean> displayState;
    public final MutableLiveData<Boolean> osSetting;
    public final SingleLiveEvent<app.cast.JVmFz_2<String, Bundle>> brandRequests;
    public final MediatorLiveData brands;

    public SettingProposalViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        bfaE2.JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        bfaE2.JJQbJ_2.Ki83Q(savedStateHandle, "state");
        this.repository = dataRepository;
        this.displayState = savedStateHandle.yHYNh("displayState", true, Boolean.FALSE);
        this.osSetting = savedStateHandle.yHYNh("osSetting", true, Boolean.FALSE);
        // The events and brandRequests objects are not saved state. Each new instance starts with
        // fresh, empty ones.
        this.events = new SingleLiveEvent<Boolean>();
        // These keys use the same names as the SettingProposalFragmentArgs fields. Keep both sides
        // in step when renaming.
        this.serviceName = savedStateHandle.yHYNh("serviceName", true, "");
        this.relationId = savedStateHandle.yHYNh("relationId", true, "");
        this.authorityType = savedStateHandle.yHYNh("authorityType", true, "");
        this.isUpdate = savedStateHandle.yHYNh("isUpdate", true, Boolean.FALSE);
        this.hazardAppStorage = savedStateHandle.yHYNh("hazardAppStorage", true, Boolean.FALSE);
        this.hazardAppChangeValue = savedStateHandle.yHYNh("hazardAppChangeValue", true, Boolean.FALSE);
        // Derived from both hazard flags, so it must be built after those two fields are assigned.
        // Moving this line earlier would pass nulls.
        this.brands = (MediatorLiveData) Transformations.DNRdD(combine(this.hazardAppChangeValue, this.hazardAppStorage), ListFilterPredicate.negatedServiceName);
        this.brandRequests = new SingleLiveEvent<app.cast.JVmFz_2<String, Bundle>>();
    }

    /**
     * Static entry point that takes the view model explicitly. A null view model fails before
     * anything is logged or started.
     */
    public static final void requestKpi(SettingProposalViewModel viewModel) {
        Objects.requireNonNull(viewModel);
        AppLogger.Logger.log("requestKpi start");
        lf.TCSsy_2.JGgdZ(wf.ma5V5_2.GQYmJ, wf.ugAG5_2.YeCHt, new RequestKpiContinuation(viewModel, null), 2);
        AppLogger.Logger.log("requestKpi end");
    }
}
