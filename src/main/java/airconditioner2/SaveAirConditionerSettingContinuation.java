/*
 * Writes the setting currently held by AirConditionerSettingViewModel into the car's proposal
 * cache table as a coroutine body. It reads settingEvent and stops without writing when there is
 * no setting or no selected car. Otherwise it flattens every field into an AirconOptionCache row
 * keyed by service name and relation id and inserts it through the DAO. The row uses the same
 * format that getStorageAirConditionerSetting parses back.
 */
package airconditioner2;

import app.cache.AirconOptionCache;
import app.cache6.ProposalCacheDao;
import app.data.CurrentSelectedCar;





import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import logging.AppLogger;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;



@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_AirConditionerSettingModel$saveStorageAirConditionerSetting$1", f = "MD75_AirConditionerSettingModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAirConditionerSettingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared by every fresh instance that invoke or create builds, so each run reads the same view
    // model.
    public final AirConditionerSettingViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Uses the value held when the body runs, not the value held when the coroutine was
        // launched.
        AirConditionerSetting setting = this.viewModel.settingEvent.getValue();
        if (setting != null) {
            DataRepository dataRepository = this.viewModel.dataRepository;
            // Throws NullPointerException before anything is written if the repository is null.
            Objects.requireNonNull(dataRepository);
            AppLogger.Logger logger = AppLogger.LOGGER;
            logger.log("saveAirConditioningSettingsOption start " + setting);
            CurrentSelectedCar currentSelectedCar = dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar != null) {
                ProposalCacheDao dao = dataRepository.carDatabase.proposalCacheDao();
                String str = currentSelectedCar.serviceName;
                String str2 = currentSelectedCar.relationId;
                // Throws on a null service name or relation id, so no row with a missing key is
                // inserted.
                Intrinsics.checkNotNullParameter(str, "serviceName");
                Intrinsics.checkNotNullParameter(str2, "relationId");
                int id = setting.id;
                boolean enabled = setting.enabled;
                int firstValue = setting.year;
                int secondValue = setting.month;
                int thirdValue = setting.day;
                int fourthValue = setting.hour;
                int fifthValue = setting.minute;
                // Joins with ", " and no limit (-1), so days [1, 3] are stored as "1, 3". The
                // loader splits on commas and trims each part, reading back [1, 3].
                String snoozeValues = CollectionsKt.joinToString(setting.days, ", ", "", "", -1, "...", null);
                boolean optionEnabled = setting.optionEnabled;
                // Timer and temperature unit are stored as their int value fields. The loader maps
                // them back by value, falling back to Minute10 and Celsius.
                int timerValue = setting.timer.value;
                float temperature = setting.temperature;
                int temperatureTypeValue = setting.temperatureType.value;
                boolean firstSwitch = setting.frontDefogger;
                boolean secondSwitch = setting.rearDefogger;
                boolean thirdSwitch = setting.frontDriverSeatHeater;
                boolean fourthSwitch = setting.frontPassengerSeatHeater;
                boolean fifthSwitch = setting.rearSeatHeater;
                boolean sixthSwitch = setting.steeringHeater;
                boolean seventhSwitch = setting.frontDriverSeatVentilation;
                boolean eighthSwitch = setting.frontPassengerSeatVentilation;
                boolean ninthSwitch = setting.rearSeatVentilation;
                // Kept nullable here; the loader reads null as off.
                Boolean optionalSwitch = setting.lowTempEngineStart;
                // Whether this replaces an existing row for the same car is decided by the DAO.
                dao.insert(new AirconOptionCache(str, str2, id, enabled, firstValue, secondValue, thirdValue, fourthValue, fifthValue, snoozeValues, optionEnabled, timerValue, temperature, temperatureTypeValue, firstSwitch, secondSwitch, thirdSwitch, fourthSwitch, fifthSwitch, sixthSwitch, seventhSwitch, eighthSwitch, ninthSwitch, optionalSwitch));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs a fresh instance directly and returns Unit; the body never suspends, so the insert
        // happens on the calling thread.
        SaveAirConditionerSettingContinuation saveAirConditionerSettingContinuation = new SaveAirConditionerSettingContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        saveAirConditionerSettingContinuation.invokeSuspend(unit);
        return unit;
    }

    public SaveAirConditionerSettingContinuation(AirConditionerSettingViewModel airConditionerSettingModel, Continuation<? super SaveAirConditionerSettingContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = airConditionerSettingModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the same view model for a new run.
        return (Continuation<Unit>) (Continuation) new SaveAirConditionerSettingContinuation(this.viewModel, (Continuation) continuation);
    }
}
