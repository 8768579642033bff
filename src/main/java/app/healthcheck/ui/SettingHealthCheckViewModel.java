/*
 * Holds the state of the health-check settings screen. Most values are LiveData backed by the
 * SavedStateHandle, so they survive process recreation and start out false or empty; updateEvent
 * and navigationEvent are SingleLiveEvent objects created fresh and not kept in saved state.
 * initBrand and initHealthCheck start background coroutines that set the brand and the server and
 * changed values, and healthCheckFlow is derived from those last two.
 */
package app.healthcheck.ui;

import android.os.Bundle;


import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;
import kotlin.Pair;
import app.dorvavan.ListFilterPredicate;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SettingHealthCheckViewModel extends BaseViewModel {
    /**
     * Both coroutine bodies reach the repository through this field.
     */
    public final DataRepository dataRepository;
    public final MediatorLiveData healthCheckFlow;
    public final MutableLiveData<Boolean> healthCheckAppChangeValue;
    public final MutableLiveData<Boolean> healthCheckAppServerValue;
    public final MutableLiveData<Boolean> displayState;
    public final MutableLiveData<Boolean> osSetting;
    public final MutableLiveData<String> serviceName;
    public final MutableLiveData<String> relationId;
    public final SingleLiveEvent<Boolean> updateEvent;
    public final MutableLiveData<Boolean> isUpdate;
    public final SingleLiveEvent<Pair<String, Bundle>> navigationEvent;

    public SettingHealthCheckViewModel(final DataRepository dataRepository, final SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
        final Boolean falseValue = Boolean.FALSE;
        // getLiveData returns the stored value for the key when one exists, so the default applies
        // only on first creation; the key strings must stay stable or saved values are lost.
        this.displayState = state.getLiveData("displayState", falseValue);
        this.osSetting = state.getLiveData("osSetting", falseValue);
        this.serviceName = state.getLiveData("serviceName", "");
        this.relationId = state.getLiveData("relationId", "");
        this.updateEvent = new SingleLiveEvent<>();
        this.isUpdate = state.getLiveData("isUpdate", falseValue);
        this.healthCheckAppServerValue = state.getLiveData("healthCheckAppServerValue", falseValue);
        this.healthCheckAppChangeValue = state.getLiveData("healthCheckAppChangeValue", falseValue);
        // Must come after both source values are assigned, because zipPair receives them here; the
        // mapping with ListFilterPredicate.negatedAuthorityType decides the exposed value.
        this.healthCheckFlow = (MediatorLiveData) Transformations.map(zipPair(this.healthCheckAppChangeValue, this.healthCheckAppServerValue), ListFilterPredicate.negatedAuthorityType);
        this.navigationEvent = new SingleLiveEvent<>();
    }

    /**
     * Sets the shared brand from the selected car (its initBrand block, InitBrandSuspendLambda) on
     * the IO dispatcher, in this view model's scope.
     */
    public final Job initBrand() {
        // The returned Job lets a caller wait for or cancel the work; nothing orders this launch
        // against initHealthCheck.
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InitBrandSuspendLambda(this, null));
    }

    /**
     * Loads the stored NC70 setting of the car into the server and changed values (its init block,
     * InitHealthCheckSuspendLambda) on the IO dispatcher, in this view model's scope.
     */
    public final Job initHealthCheck(final String serviceName, final String relationId) {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InitHealthCheckSuspendLambda(serviceName, relationId, this, null));
    }
}
