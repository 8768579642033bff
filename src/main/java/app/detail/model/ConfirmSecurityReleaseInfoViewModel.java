/*
 * View model of the security-release confirmation screen, holding the repository and the LiveData
 * that its coroutines and observers exchange. Three values are kept in the SavedStateHandle so
 * they survive recreation of the process; the rest are in-memory events. initView and initBrand
 * each launch one coroutine on the IO dispatcher and return its Job, and nothing orders the two
 * launches against each other.
 */
package app.detail.model;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import app.base2.BaseViewModel;
import app.cache3.CallNoCache;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;

import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ConfirmSecurityReleaseInfoViewModel extends BaseViewModel {
    /**
     * Source of the selected car, the selterel state cache and the database read by this view
     * model's coroutines.
     */
    public final DataRepository dataRepository;
    public final SingleLiveEvent<String> navigateEvent4;
    public final SingleLiveEvent<Unit> showPinDialogEvent;
    public final SingleLiveEvent<Unit> showBiometricDialogEvent;
    public final SingleLiveEvent<String> dialEvent;
    public final MutableLiveData<Boolean> enableChangePin;
    public final MutableLiveData<String> securityDeskNote;
    public final MutableLiveData<String> securityDeskCall;
    /**
     * Posted by CallDeskCoroutine from the one-id cache.
     */
    public final SingleLiveEvent<CallNoCache> securityInfo;

    public ConfirmSecurityReleaseInfoViewModel(final DataRepository dataRepository, final SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
        this.navigateEvent4 = new SingleLiveEvent<>();
        this.showPinDialogEvent = new SingleLiveEvent<>();
        this.showBiometricDialogEvent = new SingleLiveEvent<>();
        this.dialEvent = new SingleLiveEvent<>();
        // Defaults to TRUE until InitViewCoroutine posts the value derived from the selterel state
        // cache.
        this.enableChangePin = state.getLiveData("enableChangePin", Boolean.TRUE);
        this.securityDeskNote = state.getLiveData("securityDeskNote");
        // Holds the brand's header text; ConfirmResultObserver compares it with the same string
        // resource to choose which desk number to dial.
        this.securityDeskCall = state.getLiveData("securityDeskCall");
        this.securityInfo = new SingleLiveEvent<>();
    }

    /**
     * Fills the brand's security-desk texts and the change-PIN flag (its initView block,
     * InitViewCoroutine, which posts its values) on the IO dispatcher, in this view model's scope.
     */
    public final Job initView(Context context) {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InitViewCoroutine(this, context, null));
    }

    /**
     * Sets the shared brand from the selected car (its initBrand block, InitBrandCoroutine) on the IO
     * dispatcher, in this view model's scope.
     */
    public final Job initBrand() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InitBrandCoroutine(this, null));
    }
}
