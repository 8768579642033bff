/*
 * Tracks, for each of thirteen Boolean settings split into an aircon group, a charge group and a
 * supply group, whether its change value differs from its server value. It then rolls those
 * differences up into one flag per group and one overall flag. All source values live in the
 * SavedStateHandle, so edits survive a restore of the handle, while the derived statuses are
 * rebuilt from them in the constructor. Callers write only the server and change values, and each
 * status then follows through the LiveData graph while it is observed. initBrand stands apart from
 * this graph and starts a background coroutine.
 */
package app.dorvavan;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.base2.BaseViewModel;


import app.zennotro.FieldComparePredicate;

import kotlin.Triple;
import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;



import livedata.SingleLiveEvent;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DorvaVanStatusViewModel extends BaseViewModel {
    /**
     * Each setting uses three fields: a ServerValue and a ChangeValue backed by saved state with
     * FALSE as the default, and a Status that is true when the pair differs; e.g. server FALSE and
     * change TRUE gives status true.
     */
    public final MutableLiveData<Boolean> airconAppChangeValue;
    public final MediatorLiveData airconAppStatus;
    public final MutableLiveData<Boolean> airconAppServerValue;
    public final MutableLiveData<Boolean> airconFailureChangeValue;
    public final MediatorLiveData airconFailureStatus;
    public final MutableLiveData<Boolean> airconFailureServerValue;
    public final MutableLiveData<Boolean> airconStartChangeValue;
    public final MediatorLiveData airconStartStatus;
    public final MutableLiveData<Boolean> airconStartServerValue;
    /**
     * Aggregates only the three aircon statuses through zipTriple, and is itself one of the three
     * inputs of allStatus.
     */
    public final MediatorLiveData airconStatus;
    public final MutableLiveData<Boolean> beforeEngineChangeValue;
    public final MediatorLiveData beforeEngineStatus;
    public final MutableLiveData<Boolean> beforeEngineServerValue;
    public final MutableLiveData<Boolean> cableForgotChangeValue;
    public final MediatorLiveData cableForgotStatus;
    public final MutableLiveData<Boolean> cableForgotServerValue;
    public final MutableLiveData<Boolean> chargeAppChangeValue;
    public final MutableLiveData<Boolean> chargeAppServerValue;
    /**
     * True when any of chargeStatus, timerStatus, chargeCompStatus, cableForgotStatus and
     * chargeFailureStatus is TRUE.
     */
    public final MediatorLiveData chargeAnyStatus;
    public final MutableLiveData<Boolean> chargeCompChangeValue;
    public final MediatorLiveData chargeCompStatus;
    public final MutableLiveData<Boolean> chargeCompServerValue;
    public final MutableLiveData<Boolean> chargeFailureChangeValue;
    public final MediatorLiveData chargeFailureStatus;
    public final MutableLiveData<Boolean> chargeFailureServerValue;
    public final MediatorLiveData chargeStatus;
    public final DataRepository dataRepository;
    /**
     * Restored from saved state, or FALSE when the handle has no "displayState" entry; none of the
     * statuses read it.
     */
    public final MutableLiveData<Boolean> displayState;
    public final SingleLiveEvent<Pair<String, Bundle>> messageEvent;
    public final SingleLiveEvent<List<Pair<String, Bundle>>> messageListEvent;
    public final MutableLiveData<Boolean> isUpdate;
    /**
     * Unlike the Boolean sources, this defaults to null, so observers must handle a missing
     * authority type.
     */
    public final MutableLiveData<CarInfo.AuthorityType> authorityType;
    public final MutableLiveData<Boolean> lowGasolineChangeValue;
    public final MediatorLiveData lowGasolineStatus;
    public final MutableLiveData<Boolean> lowGasolineServerValue;
    public final MutableLiveData<Boolean> supplyFailureChangeValue;
    public final MediatorLiveData supplyFailureStatus;
    public final MutableLiveData<Boolean> supplyFailureServerValue;
    public final MutableLiveData<Boolean> supplyAppChangeValue;
    public final MediatorLiveData supplyAppStatus;
    public final MutableLiveData<Boolean> supplyAppServerValue;
    /**
     * Built like chargeAnyStatus but with FilterPredicate.anyTrue, which scans the list the same
     * way as ListFilterPredicate.anyTrue, so either instance gives the same result here.
     */
    public final MediatorLiveData supplyAnyStatus;
    public final MutableLiveData<String> serviceName;
    public final MutableLiveData<Boolean> lowBatteryChangeValue;
    public final MediatorLiveData lowBatteryStatus;
    public final MutableLiveData<Boolean> lowBatteryServerValue;
    public final MutableLiveData<String> relationId;
    public final MutableLiveData<Boolean> timerStartChangeValue;
    public final MediatorLiveData timerStatus;
    public final MutableLiveData<Boolean> timerStartServerValue;
    /**
     * The top-level flag: true when any group flag is TRUE.
     */
    public final MediatorLiveData allStatus;

    /**
     * Order matters: each source field is assigned from the handle before the map call that reads
     * it, and the three group flags are built before allStatus zips them, so moving a map above
     * its sources breaks the graph.
     */
    public DorvaVanStatusViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
        // getLiveData returns the value already stored under the key when there is one and only
        // otherwise uses the given default, so a restored view model keeps earlier edits instead
        // of resetting them to FALSE or "".
        this.displayState = state.getLiveData("displayState", Boolean.FALSE);
        this.serviceName = state.getLiveData("serviceName", "");
        this.relationId = state.getLiveData("relationId", "");
        // The cast fixes the type parameter of getLiveData(key, initial) to CarInfo.AuthorityType
        // while passing null as the initial value.
        this.authorityType = state.getLiveData("authorityType", (CarInfo.AuthorityType) null);
        this.isUpdate = state.getLiveData("isUpdate", Boolean.FALSE);
        this.airconAppServerValue = state.getLiveData("airconAppServerValue", Boolean.FALSE);
        this.airconAppChangeValue = state.getLiveData("airconAppChangeValue", Boolean.FALSE);
        this.airconStartServerValue = state.getLiveData("airconStartServerValue", Boolean.FALSE);
        this.airconStartChangeValue = state.getLiveData("airconStartChangeValue", Boolean.FALSE);
        this.airconFailureServerValue = state.getLiveData("airconFailureServerValue", Boolean.FALSE);
        this.airconFailureChangeValue = state.getLiveData("airconFailureChangeValue", Boolean.FALSE);
        // Statuses use predicate instances from several classes. The FilterPredicate and
        // ListFilterPredicate instances all return the negated areEqual of the pair, so swapping
        // among those leaves the result unchanged.
        MediatorLiveData map = (MediatorLiveData) Transformations.map(zipPair(this.airconAppServerValue, this.airconAppChangeValue), FilterPredicate.negatedFirst);
        this.airconAppStatus = map;
        MediatorLiveData map2 = (MediatorLiveData) Transformations.map(zipPair(this.airconStartServerValue, this.airconStartChangeValue), FieldComparePredicate.FIELDS_DIFFER_4);
        this.airconStartStatus = map2;
        MediatorLiveData map3 = (MediatorLiveData) Transformations.map(zipPair(this.airconFailureServerValue, this.airconFailureChangeValue), FilterPredicate.negatedThird);
        this.airconFailureStatus = map3;
        // Example: airconApp server FALSE and change TRUE make airconAppStatus true, so the triple
        // is (true, false, false) and airconStatus is true; setting the change back to FALSE makes
        // it false again.
        this.airconStatus = (MediatorLiveData) Transformations.map(zipTriple(map, map2, map3), (Triple<Boolean, Boolean, Boolean> flags2) -> {
                // The same three-field test as case 23: true when any field is Boolean.TRUE.
                // The null zipTriple gives while one of the three has no value yet counts as unchanged.
                if (flags2 == null) return false;
                return Intrinsics.areEqual(flags2.getFirst(), Boolean.TRUE)
                    || Intrinsics.areEqual(flags2.getSecond(), Boolean.TRUE)
                    || Intrinsics.areEqual(flags2.getThird(), Boolean.TRUE);
        });
        this.chargeAppServerValue = state.getLiveData("chargeAppServerValue", Boolean.FALSE);
        this.chargeAppChangeValue = state.getLiveData("chargeAppChangeValue", Boolean.FALSE);
        this.timerStartServerValue = state.getLiveData("timerStartServerValue", Boolean.FALSE);
        this.timerStartChangeValue = state.getLiveData("timerStartChangeValue", Boolean.FALSE);
        this.chargeCompServerValue = state.getLiveData("chargeCompServerValue", Boolean.FALSE);
        this.chargeCompChangeValue = state.getLiveData("chargeCompChangeValue", Boolean.FALSE);
        this.cableForgotServerValue = state.getLiveData("cableForgotServerValue", Boolean.FALSE);
        this.cableForgotChangeValue = state.getLiveData("cableForgotChangeValue", Boolean.FALSE);
        this.chargeFailureServerValue = state.getLiveData("chargeFailureServerValue", Boolean.FALSE);
        this.chargeFailureChangeValue = state.getLiveData("chargeFailureChangeValue", Boolean.FALSE);
        // Same pattern for the five charge settings, mapping each server and change pair to its
        // own status.
        MediatorLiveData map4 = (MediatorLiveData) Transformations.map(zipPair(this.chargeAppServerValue, this.chargeAppChangeValue), FieldComparePredicate.FIELDS_DIFFER_5);
        this.chargeStatus = map4;
        MediatorLiveData map5 = (MediatorLiveData) Transformations.map(zipPair(this.timerStartServerValue, this.timerStartChangeValue), FilterPredicate.negatedFourth);
        this.timerStatus = map5;
        MediatorLiveData map6 = (MediatorLiveData) Transformations.map(zipPair(this.chargeCompServerValue, this.chargeCompChangeValue), ListFilterPredicate.negatedDisplayState);
        this.chargeCompStatus = map6;
        MediatorLiveData map7 = (MediatorLiveData) Transformations.map(zipPair(this.cableForgotServerValue, this.cableForgotChangeValue), FieldComparePredicate.FIELDS_DIFFER_6);
        this.cableForgotStatus = map7;
        MediatorLiveData map8 = (MediatorLiveData) Transformations.map(zipPair(this.chargeFailureServerValue, this.chargeFailureChangeValue), FilterPredicate.negatedFifth);
        this.chargeFailureStatus = map8;
        // zipAll receives the five statuses as a list; anyTrue returns true at the first TRUE
        // element and false when there is none, so a null element counts the same as FALSE.
        this.chargeAnyStatus = (MediatorLiveData) Transformations.map(zipAll((List) CollectionsKt.listOf(new LiveData[]{map4, map5, map6, map7, map8})), ListFilterPredicate.anyTrue);
        this.supplyAppServerValue = state.getLiveData("supplyAppServerValue", Boolean.FALSE);
        this.supplyAppChangeValue = state.getLiveData("supplyAppChangeValue", Boolean.FALSE);
        this.lowBatteryServerValue = state.getLiveData("lowBatteryServerValue", Boolean.FALSE);
        this.lowBatteryChangeValue = state.getLiveData("lowBatteryChangeValue", Boolean.FALSE);
        this.beforeEngineServerValue = state.getLiveData("beforeEngineServerValue", Boolean.FALSE);
        this.beforeEngineChangeValue = state.getLiveData("beforeEngineChangeValue", Boolean.FALSE);
        this.lowGasolineServerValue = state.getLiveData("lowGasolineServerValue", Boolean.FALSE);
        this.lowGasolineChangeValue = state.getLiveData("lowGasolineChangeValue", Boolean.FALSE);
        this.supplyFailureServerValue = state.getLiveData("supplyFailureServerValue", Boolean.FALSE);
        this.supplyFailureChangeValue = state.getLiveData("supplyFailureChangeValue", Boolean.FALSE);
        // Inline form of the pair comparison: areEqual treats two nulls as equal, so a null server
        // and null change give false, while FALSE against TRUE gives true.
        MediatorLiveData map9 = (MediatorLiveData) Transformations.map(zipPair(this.supplyAppServerValue, this.supplyAppChangeValue), (Pair<Boolean, Boolean> p2I3) -> {
                return !Intrinsics.areEqual(p2I3.getFirst(), p2I3.getSecond());
        });
        this.supplyAppStatus = map9;
        MediatorLiveData map10 = (MediatorLiveData) Transformations.map(zipPair(this.lowBatteryServerValue, this.lowBatteryChangeValue), FieldComparePredicate.FIELDS_DIFFER_2);
        this.lowBatteryStatus = map10;
        MediatorLiveData map11 = (MediatorLiveData) Transformations.map(zipPair(this.beforeEngineServerValue, this.beforeEngineChangeValue), FilterPredicate.negatedSecond);
        this.beforeEngineStatus = map11;
        MediatorLiveData map12 = (MediatorLiveData) Transformations.map(zipPair(this.lowGasolineServerValue, this.lowGasolineChangeValue), (Pair<Boolean, Boolean> p2J3) -> {
                return !Intrinsics.areEqual(p2J3.getFirst(), p2J3.getSecond());
        });
        this.lowGasolineStatus = map12;
        MediatorLiveData map13 = (MediatorLiveData) Transformations.map(zipPair(this.supplyFailureServerValue, this.supplyFailureChangeValue), FieldComparePredicate.FIELDS_DIFFER_3);
        this.supplyFailureStatus = map13;
        this.supplyAnyStatus = (MediatorLiveData) Transformations.map(zipAll((List) CollectionsKt.listOf(new LiveData[]{map9, map10, map11, map12, map13})), FilterPredicate.anyTrue);
        // Reads only the three group results, so one differing setting anywhere makes allStatus
        // true; e.g. lowBattery server TRUE and change FALSE makes lowBatteryStatus, then
        // supplyAnyStatus, then allStatus true.
        this.allStatus = (MediatorLiveData) Transformations.map(zipAll((List) CollectionsKt.listOf(new LiveData[]{this.airconStatus, this.chargeAnyStatus, this.supplyAnyStatus})), (List<Boolean> list2) -> {
                    // The null zipAll gives while one of the three has no value yet counts as unchanged.
                    if (list2 == null) return false;
                    Intrinsics.checkNotNullExpressionValue(list2, "list");
                    Boolean anyItem2 = null;
                    // Scans in order and stops at the first TRUE: with [false, true, false]
                    // anyItem2 becomes TRUE and the result is true, and with [false, false, false]
                    // it stays null and the result is false.
                    for (Boolean it2 : list2) {
                        if (Intrinsics.areEqual(it2, Boolean.TRUE)) {
                            anyItem2 = it2;
                            break;
                        }
                    }
                    return anyItem2 != null ? anyItem2.booleanValue() : false;
        });
        // Both events are created empty here, and nothing in this class posts to them.
        this.messageEvent = new SingleLiveEvent<>();
        this.messageListEvent = new SingleLiveEvent<>();
    }

    /**
     * Sets the shared brand from the selected car (its initBrand block, ViewModelInitBrand) on the IO
     * dispatcher, in this view model's scope.
     */
    public final Job initBrand() {
        // CoroutineStart.DEFAULT schedules the block at once, and the returned Job lets the caller
        // cancel or join it.
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ViewModelInitBrand(this, null));
    }
}
