/*
 * Holds the air-conditioner setting screen's state as LiveData: one on/off flag for each piece of
 * equipment (air conditioner, front and rear defroster, four heaters, three vents), plus display,
 * reservation, connection-type and selterel flags. Most values are read from and written back
 * through the SavedStateHandle under their own key, so they survive process recreation. Observers
 * in this package enforce the screen's rules by calling clearHeaters, clearVents and
 * isAnyEquipmentOn. SetSelterelSuspendLambda fills selterelEnabled from the repository.
 */
package airconditioner.settings;

import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import airconditioner.DefrosterFrontFunction;
import app.brand.resources.LogMessageFormatter;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.util.MessageId;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class AirConditionerSettingModel extends BaseViewModel {

    public final SingleLiveEvent<Uri> navigationUri;

    public final MutableLiveData<TYPE> eConnectType;

    /**
     * Derived view of airConValue: the constructor maps it through DefrosterFrontFunction, so it
     * is recomputed from each new airConValue while it has an active observer, and it is never set
     * directly.
     */
    public final MediatorLiveData airConValueMapped;

    public final SingleLiveEvent<Pair<String, MessageId>> errorEvent;

    /**
     * The observers in this package apply their exclusive-switch and last-item rules only while
     * this is TRUE; it starts FALSE when no saved value exists.
     */
    public final MutableLiveData<Boolean> displayState;

    public final MutableLiveData<Boolean> defrosterRearValue;

    public final MutableLiveData<Boolean> fromReserve;

    public final MutableLiveData<Boolean> heaterRearValue;

    public final MutableLiveData<Boolean> ventPassengerValue;

    public final DataRepository dataRepository;

    public final MutableLiveData<Boolean> airConValue;

    public final MutableLiveData<Boolean> ventDriverValue;

    public final MutableLiveData<Boolean> heaterDriverValue;

    public final MutableLiveData<Boolean> selterelEnabled;

    public final MutableLiveData<Boolean> defrosterFrontValue;

    public final MutableLiveData<Boolean> heaterSteeringValue;

    public final MutableLiveData<Boolean> ventRearValue;

    public final MutableLiveData<Boolean> heaterPassengerValue;

    /**
     * Turns all four heaters off, but only when z is true; the vent observers pass the vent's new
     * value, so switching a vent on clears the heaters and switching it off leaves them alone.
     */
    public final void clearHeaters(boolean z) {
        AppLogger.errorLogger.log(LogMessageFormatter.format("clearHater start ", z));
        if (z) {
            heaterDriverValue.setValue(false);
            heaterPassengerValue.setValue(false);
            heaterRearValue.setValue(false);
            heaterSteeringValue.setValue(false);
        }
    }

    public final void clearVents(boolean z) {
        AppLogger.errorLogger.log(LogMessageFormatter.format("clearHater start ", z));
        if (z) {
            ventDriverValue.setValue(false);
            ventPassengerValue.setValue(false);
            ventRearValue.setValue(false);
        }
    }

    /**
     * Null counts as off, since each value is compared to Boolean.TRUE rather than unboxed; e.g.
     * airConValue FALSE with every other flag still null (no saved value) gives false. All ten
     * equipment flags are checked.
     */
    public final boolean isAnyEquipmentOn() {
        Object value = airConValue.getValue();
        Boolean on = Boolean.TRUE;
        return Intrinsics.areEqual(value, on) || Intrinsics.areEqual(defrosterFrontValue.getValue(), on)
                || Intrinsics.areEqual(defrosterRearValue.getValue(), on) || Intrinsics.areEqual(heaterDriverValue.getValue(), on)
                || Intrinsics.areEqual(heaterPassengerValue.getValue(), on) || Intrinsics.areEqual(heaterRearValue.getValue(), on)
                || Intrinsics.areEqual(heaterSteeringValue.getValue(), on) || Intrinsics.areEqual(ventDriverValue.getValue(), on)
                || Intrinsics.areEqual(ventPassengerValue.getValue(), on) || Intrinsics.areEqual(ventRearValue.getValue(), on);
    }

    public AirConditionerSettingModel(
            DataRepository dataRepository,
            SavedStateHandle state
    ) {
        super(state);
        this.dataRepository = dataRepository;
        // Only fromReserve, displayState, airConValue and selterelEnabled get a FALSE default; the
        // other equipment flags stay null until set or restored.
        fromReserve = state.getLiveData("fromReserve", Boolean.FALSE);
        eConnectType = state.getLiveData("eConnectTypeEvent");
        navigationUri = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();

        displayState = state.getLiveData("displayState", Boolean.FALSE);

        airConValue = state.getLiveData("airConValue", Boolean.FALSE);
        defrosterFrontValue = state.getLiveData("defrosterFrontValue");
        defrosterRearValue = state.getLiveData("defrosterRearValue");
        heaterDriverValue = state.getLiveData("heaterDriverValue");
        heaterPassengerValue = state.getLiveData("heaterPassengerValue");
        heaterRearValue = state.getLiveData("heaterRearValue");
        heaterSteeringValue = state.getLiveData("heaterSteeringValue");
        ventDriverValue = state.getLiveData("ventDriverValue");
        ventPassengerValue = state.getLiveData("ventPassengerValue");
        ventRearValue = state.getLiveData("ventRearValue");
        // Must follow the airConValue assignment, because the map is built on that field.
        airConValueMapped = (MediatorLiveData) Transformations.map(airConValue, new DefrosterFrontFunction(this, 18));
        selterelEnabled = state.getLiveData("enableSelterel", Boolean.FALSE);
    }
}
