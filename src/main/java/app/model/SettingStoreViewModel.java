/*
 * Backs the store settings screen: it keeps screen state in SavedStateHandle-backed live data,
 * derives whether the hazard setting was changed, and launches the screen's background work.
 * initCoroutine fills hazardAppStorage and hazardAppChangeValue and then shows the screen through
 * displayState; initBrandCoroutine sets the shared brand; requestKpi runs the KPI request. The two
 * init jobs run on viewModelScope with the IO dispatcher, while requestKpi uses GlobalScope.
 */
package app.model;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import logging.AppLogger;


import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;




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
    public final MediatorLiveData hazardAppSetting;
    public final SingleLiveEvent<Pair<String, Bundle>> brandResult;

    public SettingStoreViewModel(
            DataRepository dataRepository,
            SavedStateHandle state
    ) {
        super(state);

        // The null checks run after super(state) because Java requires the superclass constructor
        // call first.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");

        this.repository = dataRepository;
        // Each getLiveData key keeps its value in the saved state, so it survives process
        // recreation; the second argument is used only when the key has no saved value yet.
        this.displayState = state.getLiveData("displayState", false);
        this.osSetting = state.getLiveData("osSetting", false);
        // serviceNameStore and brandResult are plain SingleLiveEvent objects, not saved state, so
        // they start empty after recreation.
        this.serviceNameStore = new SingleLiveEvent<>();
        this.serviceName = state.getLiveData("serviceName", "");
        this.relationId = state.getLiveData("relationId", "");
        this.authorityType = state.getLiveData("authorityType", "");
        this.isUpdate = state.getLiveData("isUpdate", false);
        this.hazardAppStorage = state.getLiveData("hazardAppStorage", false);
        this.hazardAppChangeValue = state.getLiveData("hazardAppChangeValue", false);
        // True when the paired values differ, for example change value true and storage false
        // gives true, so the screen can tell the setting was edited; Intrinsics.areEqual also
        // treats two nulls as equal.
        this.hazardAppSetting = (MediatorLiveData) Transformations.map(zipPair(hazardAppChangeValue, hazardAppStorage),
                (Pair<Boolean, Boolean> pair) -> !Intrinsics.areEqual(pair.getFirst(), pair.getSecond())
        );
        this.brandResult = new SingleLiveEvent<>();
    }

    public static final void requestKpi(
            SettingStoreViewModel viewModel) {
        AppLogger.Companion logger = AppLogger.Companion;
        logger.log("requestKpi start");
        // GlobalScope ties the job to no lifecycle, so it keeps running after the view model is
        // cleared.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RequestKpiCoroutineKt.requestKpiCoroutine(viewModel, continuation));
        // Logged as soon as the job is launched, not when the request finishes.
        logger.log("requestKpi end");
    }

    /**
     * initBrand of the original view model (InitBrandCoroutine's DebugMetadata): sets the brand of
     * the selected car, off the main thread like the other screens' initBrand.
     */
    public final Job initBrandCoroutine() {
        // Cancelled with viewModelScope when the view model is cleared; the returned Job lets the
        // caller wait for or cancel it.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InitBrandCoroutine(this, null));
    }

    /**
     * init of the original view model (InitCoroutine's DebugMetadata): reads the car's stored NI11
     * push setting into hazardAppStorage / hazardAppChangeValue and shows the screen. The fragment
     * passes the car's service name and relation id, the keys of getPushNotificationSettings.
     */
    public final Job initCoroutine(String serviceName, String relationId) {
        // The relationId argument fills InitCoroutine's authorityType slot, which is the second
        // key given to getPushNotificationSettings.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InitCoroutine(serviceName, relationId, this, null));
    }
}
