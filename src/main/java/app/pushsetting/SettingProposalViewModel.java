/*
 * View model of the setting proposal screen. Its screen state lives in SavedStateHandle-backed
 * live data with false or empty-string defaults, so it survives process recreation. events and
 * brandRequests are one-shot SingleLiveEvent channels kept only in memory. init and initBrand
 * launch IO coroutines in the view model's scope that read the repository and post results back
 * into this state, and brands is derived from the two hazard-app flags. requestKpi is static and
 * runs outside the view model's scope.
 */
package app.pushsetting;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.base2.BaseViewModel;
import livedata.SingleLiveEvent;
import logging.AppLogger;
import app.dorvavan.ListFilterPredicate;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import app.memory.UiHelper;

public final class SettingProposalViewModel extends BaseViewModel {
    /**
     * Shared with the coroutines in this package, which read the selected car and the push
     * settings through it.
     */
    public final DataRepository repository;
    public final MutableLiveData<String> serviceName;
    public final MutableLiveData<String> relationId;
    public final MutableLiveData<String> authorityType;
    public final MutableLiveData<Boolean> isUpdate;
    public final SingleLiveEvent<Boolean> events;
    /**
     * init fills this and hazardAppChangeValue from the same stored NI50 setting, and brands is
     * derived from both.
     */
    public final MutableLiveData<Boolean> hazardAppStorage;
    public final MutableLiveData<Boolean> hazardAppChangeValue;
    /**
     * Starts false and is posted true by init once the NI50 lookup has finished.
     */
    public final MutableLiveData<Boolean> displayState;
    public final MutableLiveData<Boolean> osSetting;
    public final SingleLiveEvent<Pair<String, Bundle>> brandRequests;
    public final MediatorLiveData brands;

    public SettingProposalViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        this.repository = dataRepository;
        this.displayState = savedStateHandle.getLiveData("displayState", Boolean.FALSE);
        this.osSetting = savedStateHandle.getLiveData("osSetting", Boolean.FALSE);
        this.events = new SingleLiveEvent<Boolean>();
        this.serviceName = savedStateHandle.getLiveData("serviceName", "");
        this.relationId = savedStateHandle.getLiveData("relationId", "");
        this.authorityType = savedStateHandle.getLiveData("authorityType", "");
        this.isUpdate = savedStateHandle.getLiveData("isUpdate", Boolean.FALSE);
        this.hazardAppStorage = savedStateHandle.getLiveData("hazardAppStorage", Boolean.FALSE);
        this.hazardAppChangeValue = savedStateHandle.getLiveData("hazardAppChangeValue", Boolean.FALSE);
        // zipPair pairs hazardAppChangeValue first with hazardAppStorage second, and
        // ListFilterPredicate.negatedServiceName maps each pair. The cast relies on
        // Transformations.map returning a MediatorLiveData.
        this.brands = (MediatorLiveData) Transformations.map(zipPair(this.hazardAppChangeValue, this.hazardAppStorage), ListFilterPredicate.negatedServiceName);
        this.brandRequests = new SingleLiveEvent<Pair<String, Bundle>>();
    }

    public static final void requestKpi(SettingProposalViewModel viewModel) {
        // Throws NullPointerException on a null view model before anything is logged or launched.
        Objects.requireNonNull(viewModel);
        AppLogger.Logger.log("requestKpi start");
        // GlobalScope ties the request to no lifecycle, so clearing the view model does not cancel
        // it. launch returns at once, so "requestKpi end" is logged without waiting for the
        // request.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RequestKpiContinuationKt.performRequestKpi(viewModel, continuation));
        AppLogger.Logger.log("requestKpi end");
    }

    /**
     * Sets the shared brand from the selected car (its initBrand block, InitBrandCoroutine) on the IO
     * dispatcher, in this view model's scope (as SettingHealthCheckViewModel.initBrand).
     */
    public final Job initBrand() {
        // The instance built with a null continuation acts as a template: create copies its view
        // model into a fresh instance bound to the real continuation.
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InitBrandCoroutine(this, null));
    }

    /**
     * Loads the stored NI50 setting of the car (its init block, InitViewModelCoroutine) on the IO
     * dispatcher, in this view model's scope.
     */
    public final Job init(String serviceName, String relationId) {
        // The returned Job lets callers wait for or cancel the load. displayState is posted true
        // only if the body reaches its end.
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InitViewModelCoroutine(serviceName, relationId, this, null));
    }
}
