/*
 * View model for the 18phv air-conditioner screen that keeps its UI state in a SavedStateHandle
 * and reaches data through DataRepository. Four LiveData fields are taken from the handle under
 * fixed keys. eventTrigger is created directly and is not part of that saved state. initBrand and
 * openHelp each launch a coroutine in the view model scope on the IO dispatcher. Those coroutine
 * classes read dataRepository and airConSetting from this object and post navigation or dialog
 * events inherited from BaseViewModel.
 */
package airconditioner.top18phv;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;

import livedata.SingleLiveEvent;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class AirConditionerTop18phvViewModel extends BaseViewModel {

    /**
     * The coroutine classes in this package read it directly through this field.
     */
    public final DataRepository dataRepository;
    /**
     * Defaults to a new AirConditionerSetting18phv when the handle has no "airConSetting" entry.
     * OpenHelpSuspendLambda reads its type to pick a help page.
     */
    public MutableLiveData<AirConditionerSetting18phv> airConSetting;
    public final MutableLiveData<Boolean> checkNextViewingFlg;
    /**
     * Not taken from the handle, so it is not restored along with the saved state.
     */
    public final SingleLiveEvent<Boolean> eventTrigger = new SingleLiveEvent<>();
    public final MutableLiveData<Boolean> readNext;
    public final MutableLiveData<Boolean> tranFromQuickPanel;

    public AirConditionerTop18phvViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        this.dataRepository = dataRepository;
        // Each getLiveData call binds to its key. The default applies only when that key has no
        // stored value.
        this.airConSetting = savedStateHandle.getLiveData("airConSetting", new AirConditionerSetting18phv());
        this.readNext = savedStateHandle.getLiveData("readNext", Boolean.FALSE);
        this.tranFromQuickPanel = savedStateHandle.getLiveData("tranFromQuickPanel", Boolean.FALSE);
        this.checkNextViewingFlg = savedStateHandle.getLiveData("checkNextViewingFlg", Boolean.FALSE);
    }

    /**
     * Sets the shared brand from the selected car: launches {@link InitBrandSuspendLambda}
     * (MU75_01_RemoteAirConditionerTop18phvModel$initBrand$1) on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        // Returns the Job so a caller can wait for it or cancel it. The work is also cancelled
        // when the view model scope ends.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitBrandSuspendLambda(this, null));
    }

    /**
     * Opens the help page for the current air conditioner type: launches {@link OpenHelpSuspendLambda}
     * (MU75_01_RemoteAirConditionerTop18phvModel$openHelp$1) on the IO dispatcher (it posts its results).
     */
    public final Job openHelp() {
        // Results reach observers through postValue, which may be called from this background
        // thread.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenHelpSuspendLambda(this, null));
    }
}
