/*
 * Holds the editable remote air conditioner setting for the selected car in a
 * SavedStateHandle-backed LiveData shared by loaders and setters. getStorageAirConditionerSetting
 * (also reached through reserveInit) runs on the IO dispatcher. It reads the car's cached row
 * through the repository's DAO and builds an AirConditionerSetting from it. It then adjusts the
 * timer, temperature or option flag by service type and posts the result. setTemperature and
 * setTimer change the held object in place and post it again. funcIndividualCarModel separately
 * posts whether the current vehicle's model code matches an exception model.
 */
package airconditioner2;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;
import app.cache.AirconOptionCache;
import app.cache.CarModelInfoVehicleCache;
import app.data.CurrentSelectedCar;




import livedata.SingleLiveEvent;


import java.util.ArrayList;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_ExceptionModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;


import logging.AppLogger;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;


public final class AirConditionerSettingViewModel extends BaseViewModel {

    /**
     * Read by SaveAirConditionerSettingContinuation to reach the car database and the current
     * selection.
     */
    public final DataRepository dataRepository;
    /**
     * Loaders replace this object, while setters mutate the instance already held and post it
     * again.
     */
    public final MutableLiveData<AirConditionerSetting> settingEvent;
    public final MutableLiveData<AirConditionerEnable> enableEvent;
    /**
     * Not backed by SavedStateHandle, so it starts empty again whenever the ViewModel is
     * recreated.
     */
    public final SingleLiveEvent<Integer> refreshTrigger;
    public final MutableLiveData<Boolean> isIndividualCarModel;

    public final void setTemperature(AirConditionerSetting.TemperatureMode mode) {
        AppLogger.Logger logger = AppLogger.LOGGER;
        logger.log("setTemperature start " + mode);
        // getValue returns the held instance itself, so the assignment below changes the live
        // object. postValue is still needed so that observers are notified.
        AirConditionerSetting setting = this.settingEvent.getValue();
        if (setting == null) {
            return;
        }
        logger.log("setTemperature before " + setting.temperature);
        setting.temperature = mode.value;
        logger.log("setTemperature after " + setting.temperature);
        this.settingEvent.postValue(setting);
    }

    public final Job funcIndividualCarModel() {
        // Launched in the ViewModel scope on the IO dispatcher, so the work is cancelled when the
        // ViewModel is cleared. The result is delivered only through isIndividualCarModel.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FuncIndividualCarModelContinuation(null));
    }

    /**
     * A new reservation of the reservation setting screen (MU75_08) starts from the car's stored air conditioner
     * setting for the type ([getStorageAirConditionerSetting], as the reservation list does).
     */
    public final Job reserveInit(TYPE type) {
        return getStorageAirConditionerSetting(type);
    }

    public final Job getStorageAirConditionerSetting(TYPE type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The returned Job lets callers wait for or cancel the load; the setting itself arrives
        // through settingEvent.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetStorageAirConditionerSettingContinuation(type, null));
    }

    /**
     * Marks whether the current vehicle's model code is one of the individually handled exception models.
     */
    @DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_AirConditionerSettingModel$funcIndividualCarModel$1", f = "MD75_AirConditionerSettingModel.kt", l = {}, m = "invokeSuspend")
    private final class FuncIndividualCarModelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        public FuncIndividualCarModelContinuation(Continuation<? super FuncIndividualCarModelContinuation> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Builds a fresh instance for a new run; the scope argument is not kept.
            return (Continuation<Unit>) (Continuation) new FuncIndividualCarModelContinuation((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            Continuation<? super FuncIndividualCarModelContinuation> continuation = (Continuation<? super FuncIndividualCarModelContinuation>) ((Continuation) obj2);
            FuncIndividualCarModelContinuation funcIndividualCarModelContinuation = new FuncIndividualCarModelContinuation(continuation);
            Unit unit = Unit.INSTANCE;
            // Runs the body directly on the calling IO thread and returns Unit, since the body
            // never suspends.
            funcIndividualCarModelContinuation.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            CarModelInfoVehicleCache vehicleInfo = AirConditionerSettingViewModel.this.dataRepository.getCurrentVehicle();
            String str = vehicleInfo == null ? null : vehicleInfo.dispatchModelType;
            AppLogger.LOGGER.log("funcIndividualCarModel model " + str);
            MD75_ExceptionModel[] values = MD75_ExceptionModel.values();
            // Scans the constants from last to first and stops at the first equal model name. If
            // two constants shared a name, the later one would win.
            int i = values.length - 1;
            MD75_ExceptionModel model = null;
            if (i >= 0) {
                while (true) {
                    int next = i - 1;
                    MD75_ExceptionModel candidate = values[i];
                    if (Intrinsics.areEqual(candidate.getModelName(), str)) {
                        model = candidate;
                        break;
                    }
                    if (next < 0) {
                        break;
                    }
                    i = next;
                }
            }
            // The position is shifted by one so that no match gives -1. Both -1 and the first
            // constant post false, and the second to fourth constants post true. Example: a match
            // on values()[2] gives 3 and posts true.
            int ordinal = model == null ? -1 : model.ordinal() + 1;
            if (ordinal == -1 || ordinal == 1) {
                AirConditionerSettingViewModel.this.isIndividualCarModel.postValue(Boolean.FALSE);
            } else if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                AirConditionerSettingViewModel.this.isIndividualCarModel.postValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Loads the stored air conditioner setting of the selected car and adjusts it to the given type.
     */
    @DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_AirConditionerSettingModel$getStorageAirConditionerSetting$1", f = "MD75_AirConditionerSettingModel.kt", l = {}, m = "invokeSuspend")
    private final class GetStorageAirConditionerSettingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        private final TYPE type;

        public GetStorageAirConditionerSettingContinuation(TYPE type, Continuation<? super GetStorageAirConditionerSettingContinuation> continuation) {
            super(2, (Continuation) continuation);
            this.type = type;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new GetStorageAirConditionerSettingContinuation(this.type, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            Continuation<? super GetStorageAirConditionerSettingContinuation> continuation = (Continuation<? super GetStorageAirConditionerSettingContinuation>) ((Continuation) obj2);
            GetStorageAirConditionerSettingContinuation getStorageAirConditionerSettingContinuation = new GetStorageAirConditionerSettingContinuation(this.type, continuation);
            Unit unit = Unit.INSTANCE;
            getStorageAirConditionerSettingContinuation.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Minute10 serves both as the fallback for an unmatched stored timer and as the timer
            // for exception models below.
            AirConditionerSetting.Timer timer = AirConditionerSetting.Timer.Minute10;
            ResultKt.throwOnFailure(obj);
            DataRepository dataRepository = AirConditionerSettingViewModel.this.dataRepository;
            CurrentSelectedCar currentSelectedCar = dataRepository.getCurrentSelectedCar();
            AirConditionerSetting setting;
            // With no selected car or no cached row, a default setting is used and still adjusted
            // by type below.
            if (currentSelectedCar == null) {
                setting = new AirConditionerSetting();
            } else {
                // Rows are keyed by the car's service name and relation id, the same pair the save
                // coroutine writes with.
                AirconOptionCache cache = dataRepository.carDatabase.proposalCacheDao().find(currentSelectedCar.serviceName, currentSelectedCar.relationId);
                if (cache == null) {
                    setting = new AirConditionerSetting();
                } else {
                    // the stored values are a comma separated list of integers
                    Iterable iterable = StringsKt.split(cache.snooze, new String[]{","}, false, 0);
                    // Entries that are not integers after trimming are dropped instead of failing.
                    // So "1, x, 3" gives [1, 3], and an empty string gives an empty list.
                    ArrayList<Integer> list = new ArrayList<>();
                    for (String s : (Iterable<String>) iterable) {
                        Integer value = StringsKt.toIntOrNull(StringsKt.trim(s).toString());
                        if (value != null) {
                            list.add(value);
                        }
                    }
                    Integer storedTimerValue = cache.settingTimer;
                    AirConditionerSetting.Timer[] timers = AirConditionerSetting.Timer.values();
                    AirConditionerSetting.Timer storedTimer = null;
                    // Compares the stored int with each Timer value, last constant first; a null
                    // or unknown stored value falls back to Minute10.
                    for (int i = timers.length - 1; i >= 0; i--) {
                        if (storedTimerValue != null && timers[i].value == storedTimerValue.intValue()) {
                            storedTimer = timers[i];
                            break;
                        }
                    }
                    if (storedTimer == null) {
                        storedTimer = timer;
                    }
                    Integer storedTypeValue = cache.temperatureUnit;
                    AirConditionerSetting.TemperatureType[] types = AirConditionerSetting.TemperatureType.values();
                    AirConditionerSetting.TemperatureType storedType = null;
                    for (int i = types.length - 1; i >= 0; i--) {
                        if (storedTypeValue != null && types[i].value == storedTypeValue.intValue()) {
                            storedType = types[i];
                            break;
                        }
                    }
                    // A null or unknown stored unit falls back to Celsius.
                    AirConditionerSetting.TemperatureType temperatureType = storedType == null
                            ? AirConditionerSetting.TemperatureType.Celsius : storedType;
                    Boolean optionalSwitch = cache.lowTempEngineStart;
                    // A null stored flag is read as off.
                    boolean optionalSwitchOn = optionalSwitch != null ? optionalSwitch.booleanValue() : false;
                    // The id is fixed at -1. The other arguments copy cached columns, with the
                    // parsed list and resolved timer and unit in place of the raw values.
                    setting = new AirConditionerSetting(-1, cache.activeStatus, cache.scheduleDateYear, cache.scheduleDateMonth,
                            cache.scheduleDateDay, cache.scheduleTimeHour, cache.scheduleTimeMinute, list, cache.airCon, storedTimer,
                            cache.temperature, temperatureType, cache.frontGlassDefroster, cache.rearGlassDefroster, cache.drivingSeatHeater,
                            cache.passengerSeatHeater, cache.rearSeatHeater, cache.steeringHeater, cache.drivingSeatVent,
                            cache.passengerSeatVent, cache.rearSeatVent, optionalSwitchOn);
                }
            }
            AppLogger.Logger logger = AppLogger.LOGGER;
            logger.log("getStorageAirConditionerSetting start " + setting);
            // Position 0 turns the option off and position 2 applies the model checks below. Every
            // other position keeps the setting as loaded.
            int ordinal = this.type.ordinal();
            if (ordinal == 0) {
                setting.optionEnabled = false;
            } else if (ordinal == 2) {
                String str = null;
                CarModelInfoVehicleCache vehicleInfo = AirConditionerSettingViewModel.this.dataRepository.getCurrentVehicle();
                if (vehicleInfo != null) {
                    str = vehicleInfo.dispatchModelType;
                }
                logger.log("getStorageAirConditionerSetting model " + str);
                // Models that isSupported rejects get Minute20 instead.
                if (MD75_ExceptionModel.Companion.isSupported(str)) {
                    // exception models use the 10 minute timer and fall back to 4.0 for unsupported temperature modes
                    setting.timer = timer;
                    Float f = new Float(setting.temperature);
                    AirConditionerSetting.TemperatureMode[] values = AirConditionerSetting.TemperatureMode.values();
                    AirConditionerSetting.TemperatureMode matchedMode = null;
                    int i = values.length - 1;
                    if (i >= 0) {
                        while (true) {
                            int next = i - 1;
                            AirConditionerSetting.TemperatureMode temperatureMode = values[i];
                            // The comparison uses exact float equality. A temperature equal to the
                            // value of the position 0 mode, or to no mode at all, is replaced with
                            // 4.0. A temperature matching positions 1 to 3 is kept.
                            if (temperatureMode.value == f.floatValue()) {
                                matchedMode = temperatureMode;
                                break;
                            }
                            if (next < 0) {
                                break;
                            }
                            i = next;
                        }
                    }
                    int ordinal2 = matchedMode == null ? -1 : matchedMode.ordinal();
                    if (!(ordinal2 == 1 || ordinal2 == 2 || ordinal2 == 3)) {
                        setting.temperature = 4.0f;
                    }
                } else {
                    setting.timer = AirConditionerSetting.Timer.Minute20;
                }
            }
            logger.log("getStorageAirConditionerSetting end " + setting);
            // This replaces the held object, so setTemperature or setTimer edits made on the old
            // object before this point are lost.
            AirConditionerSettingViewModel.this.settingEvent.postValue(setting);
            return Unit.INSTANCE;
        }
    }

    public final void setTimer(AirConditionerSetting.Timer timer) {
        AppLogger.Logger logger = AppLogger.LOGGER;
        logger.log("setTimer start " + timer);
        AirConditionerSetting setting = this.settingEvent.getValue();
        if (setting == null) {
            return;
        }
        // Same in-place pattern as setTemperature; a null held value makes the call do nothing.
        setting.timer = timer;
        this.settingEvent.postValue(setting);
    }

    public AirConditionerSettingViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
        // These default objects are used only when saved state holds no value under the key.
        this.settingEvent = state.getLiveData("settingEvent",
                new AirConditionerSetting());
        this.enableEvent = state.getLiveData("enableEvent",
                new AirConditionerEnable());
        this.refreshTrigger = new SingleLiveEvent<>();
        // Stays false until funcIndividualCarModel posts a result.
        this.isIndividualCarModel = state.getLiveData("isIndividualCarModel", Boolean.FALSE);
    }
}
