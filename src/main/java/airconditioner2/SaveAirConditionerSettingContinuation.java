package airconditioner2;

import app.cache.AirconOptionCache;
import app.cache6.ProposalCacheDao;
import app.data.CurrentSelectedCar;

import app.coroutine.context.fpufA_2;

import bfaE2.JJQbJ_2;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import logging.AppLogger;

import app.coroutines.eventloop.TbdCr_2;

import collections.ngLfC_2;

@yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_AirConditionerSettingModel$saveStorageAirConditionerSetting$1", f = "MD75_AirConditionerSettingModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAirConditionerSettingContinuation extends Ki83Q_2 implements VxeNP_2 {
    public final MD75_AirConditionerSettingModel viewModel;

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        // The setting is read when this runs, not when the instance was created; a null value
        // saves nothing.
        AirConditionerSetting setting = this.viewModel.settingEvent.getValue();
        if (setting != null) {
            DataRepository dataRepository = this.viewModel.dataRepository;
            Objects.requireNonNull(dataRepository);
            AppLogger.Logger logger = AppLogger.LOGGER;
            logger.log("saveAirConditioningSettingsOption start " + setting);
            CurrentSelectedCar currentSelectedCar = dataRepository.getCurrentSelectedCar();
            // Without a selected car nothing is stored. The row is keyed by serviceName and
            // relationId, the same pair the loader passes to find.
            if (currentSelectedCar != null) {
                ProposalCacheDao dao = dataRepository.database.proposalCacheDao();
                String str = currentSelectedCar.serviceName;
                String str2 = currentSelectedCar.relationId;
                JJQbJ_2.Ki83Q(str, "serviceName");
                JJQbJ_2.Ki83Q(str2, "relationId");
                int id = setting.id;
                boolean enabled = setting.enabled;
                int firstValue = setting.firstValue;
                int secondValue = setting.secondValue;
                int thirdValue = setting.thirdValue;
                int fourthValue = setting.fourthValue;
                int fifthValue = setting.fifthValue;
                // The selected values go into one string. The loader splits it on "," and drops
                // entries it cannot convert, so the separator must stay a comma.
                String snoozeValues = ngLfC_2.CutTh(setting.selectedValues, null, null, null, null, 63);
                boolean optionEnabled = setting.optionEnabled;
                // Timer and temperature type are stored by their value fields. On load, an unknown
                // value falls back to Minute10 and Celsius.
                int timerValue = setting.timer.value;
                float temperature = setting.temperature;
                int temperatureTypeValue = setting.temperatureType.value;
                boolean firstSwitch = setting.firstSwitch;
                boolean secondSwitch = setting.secondSwitch;
                boolean thirdSwitch = setting.thirdSwitch;
                boolean fourthSwitch = setting.fourthSwitch;
                boolean fifthSwitch = setting.fifthSwitch;
                boolean sixthSwitch = setting.sixthSwitch;
                boolean seventhSwitch = setting.seventhSwitch;
                boolean eighthSwitch = setting.eighthSwitch;
                boolean ninthSwitch = setting.ninthSwitch;
                Boolean optionalSwitch = setting.optionalSwitch;
                // Many neighbouring parameters share a type, so a swapped argument still compiles.
                // Keep this order aligned with the AirconOptionCache constructor.
                dao.insert(new AirconOptionCache(str, str2, id, enabled, firstValue, secondValue, thirdValue, fourthValue, fifthValue, snoozeValues, optionEnabled, timerValue, temperature, temperatureTypeValue, firstSwitch, secondSwitch, thirdSwitch, fourthSwitch, fifthSwitch, sixthSwitch, seventhSwitch, eighthSwitch, ninthSwitch, optionalSwitch));
            }
        }
        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        TbdCr_2 coroutineScope = (TbdCr_2) obj;
        fpufA_2 continuation = (fpufA_2) obj2;
        // Each call builds a fresh instance and runs the save body at once, with unit as its
        // result.
        SaveAirConditionerSettingContinuation saveAirConditionerSettingContinuation = new SaveAirConditionerSettingContinuation(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        saveAirConditionerSettingContinuation.Ki83Q(unit);
        return unit;
    }

    public SaveAirConditionerSettingContinuation(MD75_AirConditionerSettingModel airConditionerSettingModel, fpufA_2<? super SaveAirConditionerSettingContinuation> continuation) {
        super(2, (fpufA_2) continuation);
        this.viewModel = airConditionerSettingModel;
    }

    @Override
    public final fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, fpufA_2<?> continuation) {
        return (fpufA_2<app.cast.VxeNP_2>) (fpufA_2) new SaveAirConditionerSettingContinuation(this.viewModel, (fpufA_2) continuation);
    }
}
