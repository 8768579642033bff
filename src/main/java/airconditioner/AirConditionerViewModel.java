/*
 * Keeps the air-conditioner screen state in LiveData, most of it backed by SavedStateHandle under
 * fixed keys so it survives process recreation. isAnyDefrosterOn reads airConValue and the two
 * defroster flags together, and the defroster observers call it to stop every unit being switched
 * off. setTemperature edits the held setting and re-posts it. initBrand starts background work on
 * the view model scope.
 */
package airconditioner;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import android.net.Uri;


import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import airconditioner.DefrosterFrontFunction;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.util.MessageId;

import logging.AppLogger;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import kotlin.Pair;


public final class AirConditionerViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> airConValue;
    public MutableLiveData<AirConditionerSetting18phv> airConSetting;
    public final MediatorLiveData anyDefrosterOn;
    public final SingleLiveEvent<Uri> customTabUri;
    public final DataRepository dataRepository;
    public final MutableLiveData<Boolean> defrosterFrontValue;
    public final MutableLiveData<Boolean> defrosterRearValue;
    public final SingleLiveEvent<Pair<String, MessageId>> dialogEvent3;
    public final MutableLiveData<Boolean> displayState;

    public AirConditionerViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.dataRepository = dataRepository;
        // Defaults to a new setting when nothing is saved, so getValue is non-null until something
        // posts null.
        this.airConSetting = state.getLiveData("airConSetting", new AirConditionerSetting18phv());
        this.customTabUri = new SingleLiveEvent<>();
        this.dialogEvent3 = new SingleLiveEvent<>();
        this.displayState = state.getLiveData("displayState", Boolean.FALSE);
        this.airConValue = state.getLiveData("airConValue", Boolean.FALSE);
        // No default is given, so this flag and the rear one start as null until a value is set;
        // isAnyDefrosterOn treats null as off.
        this.defrosterFrontValue = state.getLiveData("defrosterFrontValue");
        this.defrosterRearValue = state.getLiveData("defrosterRearValue");
        // Transformations.map observes airConValue only, so this recomputes when the
        // air-conditioner flag changes, not when either defroster flag changes.
        this.anyDefrosterOn = (MediatorLiveData) Transformations.map(this.airConValue, new DefrosterFrontFunction(this, 19));
    }

    public final void setTemperature(AirConditionerSetting18phv.TemperatureMode temperatureMode) {
        AppLogger.errorLogger.log("setTemperature start " + temperatureMode);
        AirConditionerSetting18phv setting = this.airConSetting.getValue();
        if (setting != null) {
            setting.temperatureMode = temperatureMode;
        } else {
            setting = null;
        }
        // Re-posts the same object, mutated in place, so observers are notified of the new
        // temperature mode; postValue also lets this run from any thread.
        this.airConSetting.postValue(setting);
    }

    public final boolean isAnyDefrosterOn() {
        // Null values count as off. Example: airConValue FALSE, front null and rear TRUE gives
        // true, while all three null gives false.
        return Objects.equals(this.airConValue.getValue(), Boolean.TRUE) || Objects.equals(this.defrosterFrontValue.getValue(), Boolean.TRUE) || Objects.equals(this.defrosterRearValue.getValue(), Boolean.TRUE);
    }

    /**
     * Sets the shared brand from the selected car: launches {@link InitBrandCoroutine}
     * (MU75_03_AirConditionerSetting18phvModel$initBrand$1) on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitBrandCoroutine(this, null));
    }
}
