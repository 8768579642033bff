package airconditioner;

import android.net.Uri;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import app.base2.BaseViewModel;

import event.SingleLiveEvent;

import app.brand.resources.CallbackDispatcher;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.util.MessageId;

import logging.AppLogger;

import app.cast.JVmFz_2;

public final class AirConditionerViewModel extends BaseViewModel {
    public final R4aCb_2<Boolean> airConValue;
    public R4aCb_2<AirConditionerSetting18phv> airConSetting;
    public final cCZJR_2 anyDefrosterOn;
    public final SingleLiveEvent<Uri> customTabUri;
    public final DataRepository dataRepository;
    public final R4aCb_2<Boolean> defrosterFrontValue;
    public final R4aCb_2<Boolean> defrosterRearValue;
    public final SingleLiveEvent<JVmFz_2<String, MessageId>> dialogEvent3;
    public final R4aCb_2<Boolean> displayState;

    public AirConditionerViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        this.dataRepository = dataRepository;
        // A missing saved entry starts from a default setting, so airConSetting begins non-null.
        this.airConSetting = state.yHYNh("airConSetting", true, new AirConditionerSetting18phv(null, false, null, null, 0.0f, null, false, false, false, false, 1023, null));
        this.customTabUri = new SingleLiveEvent<>();
        this.dialogEvent3 = new SingleLiveEvent<>();
        this.displayState = state.yHYNh("displayState", true, Boolean.FALSE);
        this.airConValue = state.yHYNh("airConValue", true, Boolean.FALSE);
        // The defroster values start as null rather than FALSE. isAnyDefrosterOn counts null as
        // off.
        this.defrosterFrontValue = state.yHYNh("defrosterFrontValue", false, null);
        this.defrosterRearValue = state.yHYNh("defrosterRearValue", false, null);
        // anyDefrosterOn is built from airConValue alone and is separate from the isAnyDefrosterOn
        // method below.
        this.anyDefrosterOn = (cCZJR_2) ugAG5_2.DNRdD(this.airConValue, new CallbackDispatcher(this, 19));
    }

    /**
     * The current setting is changed in place and then set again so that observers are notified.
     * When no setting exists, null is set.
     */
    public final void setTemperature(AirConditionerSetting18phv.TemperatureMode temperatureMode) {
        AppLogger.errorLogger.log("setTemperature start " + temperatureMode);
        AirConditionerSetting18phv setting = this.airConSetting.fpufA();
        if (setting != null) {
            setting.temperatureMode = temperatureMode;
        } else {
            setting = null;
        }
        this.airConSetting.QQJcD(setting);
    }

    /**
     * True when any of airConValue, front or rear is exactly TRUE; FALSE and null both count as
     * off. For example, airCon FALSE, front null and rear TRUE gives true.
     */
    public final boolean isAnyDefrosterOn() {
        return Objects.equals(this.airConValue.fpufA(), Boolean.TRUE) || Objects.equals(this.defrosterFrontValue.fpufA(), Boolean.TRUE) || Objects.equals(this.defrosterRearValue.fpufA(), Boolean.TRUE);
    }
}
