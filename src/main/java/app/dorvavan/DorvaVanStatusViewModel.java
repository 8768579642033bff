package app.dorvavan;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import app.base2.BaseViewModel;

import app.cast.JVmFz_2;

import app.zennotro.FieldComparePredicate;

import app.report.panel.VisibilityCondition;

import bfaE2.JJQbJ_2;

import af3d3.YeCHt_2;

import app.livedata.SingleLiveEvent;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;

public final class DorvaVanStatusViewModel extends BaseViewModel {
    public final R4aCb_2<Boolean> airconAppChangeValue;
    public final cCZJR_2 airconAppStatus;
    public final R4aCb_2<Boolean> airconAppServerValue;
    public final R4aCb_2<Boolean> airconFailureChangeValue;
    public final cCZJR_2 airconFailureStatus;
    public final R4aCb_2<Boolean> airconFailureServerValue;
    public final R4aCb_2<Boolean> airconStartChangeValue;
    public final cCZJR_2 airconStartStatus;
    public final R4aCb_2<Boolean> airconStartServerValue;
    public final cCZJR_2 airconStatus;
    public final R4aCb_2<Boolean> beforeEngineChangeValue;
    public final cCZJR_2 beforeEngineStatus;
    public final R4aCb_2<Boolean> beforeEngineServerValue;
    public final R4aCb_2<Boolean> cableForgotChangeValue;
    public final cCZJR_2 cableForgotStatus;
    public final R4aCb_2<Boolean> cableForgotServerValue;
    public final R4aCb_2<Boolean> chargeAppChangeValue;
    public final R4aCb_2<Boolean> chargeAppServerValue;
    public final cCZJR_2 chargeAnyStatus;
    public final R4aCb_2<Boolean> chargeCompChangeValue;
    public final cCZJR_2 chargeCompStatus;
    public final R4aCb_2<Boolean> chargeCompServerValue;
    public final R4aCb_2<Boolean> chargeFailureChangeValue;
    public final cCZJR_2 chargeFailureStatus;
    public final R4aCb_2<Boolean> chargeFailureServerValue;
    public final cCZJR_2 chargeStatus;
    public final DataRepository dataRepository;
    public final R4aCb_2<Boolean> displayState;
    public final SingleLiveEvent<JVmFz_2<String, Bundle>> messageEvent;
    public final SingleLiveEvent<List<JVmFz_2<String, Bundle>>> messageListEvent;
    public final R4aCb_2<Boolean> isUpdate;
    public final R4aCb_2<CarInfo.AuthorityType> authorityType;
    public final R4aCb_2<Boolean> lowGasolineChangeValue;
    public final cCZJR_2 lowGasolineStatus;
    public final R4aCb_2<Boolean> lowGasolineServerValue;
    public final R4aCb_2<Boolean> supplyFailureChangeValue;
    public final cCZJR_2 supplyFailureStatus;
    public final R4aCb_2<Boolean> supplyFailureServerValue;
    public final R4aCb_2<Boolean> supplyAppChangeValue;
    public final cCZJR_2 supplyAppStatus;
    public final R4aCb_2<Boolean> supplyAppServerValue;
    public final cCZJR_2 supplyAnyStatus;
    public final R4aCb_2<String> serviceName;
    public final R4aCb_2<Boolean> lowBatteryChangeValue;
    public final cCZJR_2 lowBatteryStatus;
    public final R4aCb_2<Boolean> lowBatteryServerValue;
    public final R4aCb_2<String> relationId;
    public final R4aCb_2<Boolean> timerStartChangeValue;
    public final cCZJR_2 timerStatus;
    public final R4aCb_2<Boolean> timerStartServerValue;
    public final cCZJR_2 allStatus;

    /**
     * Each setting keeps a server value and a change value in state, both defaulting to FALSE. A
     * status is derived per pair, each group status from its pairs, and allStatus from the three
     * groups.
     */
    public DorvaVanStatusViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        JJQbJ_2.Ki83Q(state, "state");
        this.dataRepository = dataRepository;
        this.displayState = state.yHYNh("displayState", Boolean.TRUE, Boolean.FALSE);
        // serviceName and relationId default to "", but authorityType defaults to null, so
        // observers of authorityType must handle a null value.
        this.serviceName = state.yHYNh("serviceName", Boolean.TRUE, "");
        this.relationId = state.yHYNh("relationId", Boolean.TRUE, "");
        this.authorityType = state.yHYNh("authorityType", Boolean.TRUE, (CarInfo.AuthorityType) null);
        this.isUpdate = state.yHYNh("isUpdate", Boolean.TRUE, Boolean.FALSE);
        this.airconAppServerValue = state.yHYNh("airconAppServerValue", Boolean.TRUE, Boolean.FALSE);
        this.airconAppChangeValue = state.yHYNh("airconAppChangeValue", Boolean.TRUE, Boolean.FALSE);
        this.airconStartServerValue = state.yHYNh("airconStartServerValue", Boolean.TRUE, Boolean.FALSE);
        this.airconStartChangeValue = state.yHYNh("airconStartChangeValue", Boolean.TRUE, Boolean.FALSE);
        this.airconFailureServerValue = state.yHYNh("airconFailureServerValue", Boolean.TRUE, Boolean.FALSE);
        this.airconFailureChangeValue = state.yHYNh("airconFailureChangeValue", Boolean.TRUE, Boolean.FALSE);
        // Statuses use predicate instances from several classes. The FilterPredicate and
        // ListFilterPredicate instances all return the negated YeCHt of the pair, so swapping
        // among those leaves the result unchanged.
        cCZJR_2 map = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.airconAppServerValue, this.airconAppChangeValue), FilterPredicate.negatedFirst);
        this.airconAppStatus = map;
        cCZJR_2 map2 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.airconStartServerValue, this.airconStartChangeValue), FieldComparePredicate.FIELDS_DIFFER_4);
        this.airconStartStatus = map2;
        cCZJR_2 map3 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.airconFailureServerValue, this.airconFailureChangeValue), FilterPredicate.negatedThird);
        this.airconFailureStatus = map3;
        // map, map2 and map3 must be created before this line. airconStatus depends only on these
        // three aircon statuses.
        this.airconStatus = (cCZJR_2) ugAG5_2.DNRdD(zipTriple(map, map2, map3), VisibilityCondition.defaultTriFlagRule);
        this.chargeAppServerValue = state.yHYNh("chargeAppServerValue", Boolean.TRUE, Boolean.FALSE);
        this.chargeAppChangeValue = state.yHYNh("chargeAppChangeValue", Boolean.TRUE, Boolean.FALSE);
        this.timerStartServerValue = state.yHYNh("timerStartServerValue", Boolean.TRUE, Boolean.FALSE);
        this.timerStartChangeValue = state.yHYNh("timerStartChangeValue", Boolean.TRUE, Boolean.FALSE);
        this.chargeCompServerValue = state.yHYNh("chargeCompServerValue", Boolean.TRUE, Boolean.FALSE);
        this.chargeCompChangeValue = state.yHYNh("chargeCompChangeValue", Boolean.TRUE, Boolean.FALSE);
        this.cableForgotServerValue = state.yHYNh("cableForgotServerValue", Boolean.TRUE, Boolean.FALSE);
        this.cableForgotChangeValue = state.yHYNh("cableForgotChangeValue", Boolean.TRUE, Boolean.FALSE);
        this.chargeFailureServerValue = state.yHYNh("chargeFailureServerValue", Boolean.TRUE, Boolean.FALSE);
        this.chargeFailureChangeValue = state.yHYNh("chargeFailureChangeValue", Boolean.TRUE, Boolean.FALSE);
        cCZJR_2 map4 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.chargeAppServerValue, this.chargeAppChangeValue), FieldComparePredicate.FIELDS_DIFFER_5);
        this.chargeStatus = map4;
        cCZJR_2 map5 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.timerStartServerValue, this.timerStartChangeValue), FilterPredicate.negatedFourth);
        this.timerStatus = map5;
        cCZJR_2 map6 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.chargeCompServerValue, this.chargeCompChangeValue), ListFilterPredicate.negatedDisplayState);
        this.chargeCompStatus = map6;
        cCZJR_2 map7 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.cableForgotServerValue, this.cableForgotChangeValue), FieldComparePredicate.FIELDS_DIFFER_6);
        this.cableForgotStatus = map7;
        cCZJR_2 map8 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.chargeFailureServerValue, this.chargeFailureChangeValue), FilterPredicate.negatedFifth);
        this.chargeFailureStatus = map8;
        // All five charge statuses must be listed here, because a status left out never affects
        // chargeAnyStatus. Their order does not change the anyTrue result.
        this.chargeAnyStatus = (cCZJR_2) ugAG5_2.DNRdD(zipAll(YeCHt_2.mpFAg(new LiveData[]{map4, map5, map6, map7, map8})), ListFilterPredicate.anyTrue);
        this.supplyAppServerValue = state.yHYNh("supplyAppServerValue", Boolean.TRUE, Boolean.FALSE);
        this.supplyAppChangeValue = state.yHYNh("supplyAppChangeValue", Boolean.TRUE, Boolean.FALSE);
        this.lowBatteryServerValue = state.yHYNh("lowBatteryServerValue", Boolean.TRUE, Boolean.FALSE);
        this.lowBatteryChangeValue = state.yHYNh("lowBatteryChangeValue", Boolean.TRUE, Boolean.FALSE);
        this.beforeEngineServerValue = state.yHYNh("beforeEngineServerValue", Boolean.TRUE, Boolean.FALSE);
        this.beforeEngineChangeValue = state.yHYNh("beforeEngineChangeValue", Boolean.TRUE, Boolean.FALSE);
        this.lowGasolineServerValue = state.yHYNh("lowGasolineServerValue", Boolean.TRUE, Boolean.FALSE);
        this.lowGasolineChangeValue = state.yHYNh("lowGasolineChangeValue", Boolean.TRUE, Boolean.FALSE);
        this.supplyFailureServerValue = state.yHYNh("supplyFailureServerValue", Boolean.TRUE, Boolean.FALSE);
        this.supplyFailureChangeValue = state.yHYNh("supplyFailureChangeValue", Boolean.TRUE, Boolean.FALSE);
        cCZJR_2 map9 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.supplyAppServerValue, this.supplyAppChangeValue), VisibilityCondition.valuesDifferJ);
        this.supplyAppStatus = map9;
        cCZJR_2 map10 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.lowBatteryServerValue, this.lowBatteryChangeValue), FieldComparePredicate.FIELDS_DIFFER_2);
        this.lowBatteryStatus = map10;
        cCZJR_2 map11 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.beforeEngineServerValue, this.beforeEngineChangeValue), FilterPredicate.negatedSecond);
        this.beforeEngineStatus = map11;
        cCZJR_2 map12 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.lowGasolineServerValue, this.lowGasolineChangeValue), VisibilityCondition.valuesDifferK);
        this.lowGasolineStatus = map12;
        cCZJR_2 map13 = (cCZJR_2) ugAG5_2.DNRdD(zipPair(this.supplyFailureServerValue, this.supplyFailureChangeValue), FieldComparePredicate.FIELDS_DIFFER_3);
        this.supplyFailureStatus = map13;
        // This has the same shape as chargeAnyStatus. Both anyTrue instances run the identical
        // list scan, so an empty or all-false list gives false.
        this.supplyAnyStatus = (cCZJR_2) ugAG5_2.DNRdD(zipAll(YeCHt_2.mpFAg(new LiveData[]{map9, map10, map11, map12, map13})), FilterPredicate.anyTrue);
        // This reads the three group fields, so it must stay after all of them are assigned. If
        // moved earlier, it would pass null where those LiveData are expected.
        this.allStatus = (cCZJR_2) ugAG5_2.DNRdD(zipAll(YeCHt_2.mpFAg(new LiveData[]{this.airconStatus, this.chargeAnyStatus, this.supplyAnyStatus})), VisibilityCondition.listAnyTrueRule);
        this.messageEvent = new SingleLiveEvent<>();
        this.messageListEvent = new SingleLiveEvent<>();
    }
}
