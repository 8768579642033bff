package app.healthcheck.ui;

import android.os.Bundle;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import ArgChecks.Intrinsics;

import app.base2.BaseViewModel;
import app.cast.Pair2;
import app.dorvavan.ListFilterPredicate;

import event.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * Health-check notification settings for one service and relation. Each value is bound to a
 * saved-state key of the same name with a default.
 */
public final class SettingHealthCheckViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    public final cCZJR_2 healthCheckFlow;
    public final R4aCb_2<Boolean> healthCheckAppChangeValue;
    public final R4aCb_2<Boolean> healthCheckAppServerValue;
    public final R4aCb_2<Boolean> displayState;
    public final R4aCb_2<Boolean> osSetting;
    public final R4aCb_2<String> serviceName;
    public final R4aCb_2<String> relationId;
    public final SingleLiveEvent<Boolean> updateEvent;
    public final R4aCb_2<Boolean> isUpdate;
    public final SingleLiveEvent<Pair2<String, Bundle>> navigationEvent;

    public SettingHealthCheckViewModel(final DataRepository dataRepository, final ZZAjr_2 state) {
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        super(state);
        this.dataRepository = dataRepository;
        // Boolean entries start as false, while serviceName and relationId start as the empty
        // string.
        final Boolean falseValue = Boolean.FALSE;
        this.displayState = state.yHYNh("displayState", true, falseValue);
        this.osSetting = state.yHYNh("osSetting", true, falseValue);
        this.serviceName = state.yHYNh("serviceName", true, "");
        this.relationId = state.yHYNh("relationId", true, "");
        this.updateEvent = new SingleLiveEvent<>();
        this.isUpdate = state.yHYNh("isUpdate", true, falseValue);
        this.healthCheckAppServerValue = state.yHYNh("healthCheckAppServerValue", true, falseValue);
        this.healthCheckAppChangeValue = state.yHYNh("healthCheckAppChangeValue", true, falseValue);
        // Pairs the changed value with the server value and maps the pair with
        // negatedAuthorityType. Both sources must already be created at this point.
        this.healthCheckFlow = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.healthCheckAppChangeValue, this.healthCheckAppServerValue), ListFilterPredicate.negatedAuthorityType);
        this.navigationEvent = new SingleLiveEvent<>();
    }


}
