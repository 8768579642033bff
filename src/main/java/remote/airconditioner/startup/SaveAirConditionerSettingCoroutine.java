/*
 * Suspend block that saves the view model's current air-conditioner setting into the car
 * database's option cache for the selected car. It reads the setting's LiveData value. When both
 * the setting and the selected car exist, it builds one AirconOptionCache row keyed by service
 * name and relation id and inserts it through the DAO. If either is null, nothing is written.
 * ConfirmationAnalyticsObserver launches it on the IO dispatcher, so the insert runs off the main
 * thread.
 */
package remote.airconditioner.startup;

import app.cache.AirconOptionCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cache6.ProposalCacheDao;
import app.data.CurrentSelectedCar;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_RemoteAirConditionerConfirmationStartup18phv.MU75_10_RemoteAirConditionerConfirmationStartup18phvModel$saveStorageAirConditionerSetting$1", f = "MU75_10_RemoteAirConditionerConfirmationStartup18phvModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAirConditionerSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AirConditionerStartupViewModel this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getValue reads the latest value set on the LiveData, and a null here skips the whole
        // save.
        AirConditionerSetting18phv airConditionerSetting18phv = this.this$0.getAirConSetting().getValue();
        if (airConditionerSetting18phv != null) {
            DataRepository dataRepository = this.this$0.dataRepository;
            // The log is written before the selected-car check, so it appears even when no row is
            // saved.
            AppLogger.errorLogger.log("saveAirConditioningSettingsOption start " + airConditionerSetting18phv);
            CurrentSelectedCar currentSelectedCar = dataRepository.getCurrentSelectedCar();
            // With no selected car there is no key for the row, so the setting is silently not
            // stored.
            if (currentSelectedCar != null) {
                ProposalCacheDao airconOptionDao = dataRepository.carDatabase.proposalCacheDao();
                // Service name and relation id together identify the car that the row belongs to.
                String serviceName = currentSelectedCar.serviceName;
                String relationId = currentSelectedCar.relationId;
                boolean airConditionerOn = airConditionerSetting18phv.getAir_con();
                // The timer and the temperature unit are stored by their code (the option
                // constructor of AirConditionerSetting18phv reads them back by code), the
                // temperature as a float.
                int mode = airConditionerSetting18phv.getSettingTimer().getCode();
                float temperature = airConditionerSetting18phv.getTemperature();
                int fanSpeed = airConditionerSetting18phv.getTemperatureUnit().getCode();
                boolean frontDefogger = airConditionerSetting18phv.getFrontGlassDefroster();
                boolean rearDefogger = airConditionerSetting18phv.getRearGlassDefroster();
                // Only the on flag, timer, temperature, unit and both defrosters come from the
                // setting. Every other column gets a fixed value: -1, false, 0, an empty string or
                // null.
                airconOptionDao.insert(new AirconOptionCache(serviceName, relationId, -1, false, 0, 0, 0, 0, 0, "", airConditionerOn, mode, temperature, fanSpeed, frontDefogger, rearDefogger, false, false,
                        false, false, false, false, false, null));
            }
        }
        // Returns Unit whether or not a row was written, so the launcher cannot tell a skipped
        // save from a completed one.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Makes a fresh instance through create and runs it with Unit as the initial result.
        return ((SaveAirConditionerSettingCoroutine) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveAirConditionerSettingCoroutine(AirConditionerStartupViewModel airConditionerStartupViewModel, Continuation<? super SaveAirConditionerSettingCoroutine> continuation) {
        // Arity 2 matches Function2: scope argument plus continuation.
        super(2, (Continuation) continuation);
        this.this$0 = airConditionerStartupViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveAirConditionerSettingCoroutine(this.this$0, (Continuation) continuation);
    }
}
