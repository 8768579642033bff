/*
 * Holds the state and one-shot events of the usage-guide confirmation screen and starts its
 * background work. Fragment observers read its events, while InitBrandCoroutine and
 * PinLoadingCoroutine read the repository and post back to its events and to inherited LiveData
 * such as loading.
 */
package app.selterel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import kotlin.Unit;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

/**
 * リモートイモビライザーの使用上の留意事項画面のビューモデル
 */
public final class ConfirmUsageGuideViewModel extends BaseViewModel {

    public final DataRepository repository;

    /**
     * Whether the PIN is shown; it is backed by the SavedStateHandle key "hasPinVisible", so it
     * survives process recreation and defaults to false.
     */
    public final MutableLiveData<Boolean> hasPinVisible;

    /** 画面遷移のイベントLiveData */
    public final SingleLiveEvent<Unit> finishEvent;

    /** ダイアログ表示のイベントLiveData */
    public final SingleLiveEvent<Unit> showDialogEvent;

    public final SingleLiveEvent<Unit> confirmEvent;

    public final SingleLiveEvent<String> messageEvent;

    public ConfirmUsageGuideViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        // Both arguments must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        this.repository = dataRepository;
        this.finishEvent = new SingleLiveEvent<>();
        this.showDialogEvent = new SingleLiveEvent<>();
        this.confirmEvent = new SingleLiveEvent<>();
        this.hasPinVisible = savedStateHandle.getLiveData("hasPinVisible", Boolean.FALSE);
        this.messageEvent = new SingleLiveEvent<>();
    }

    /**
     * Sets the shared brand from the selected car: launches {@link InitBrandCoroutine}, the body of
     * initBrand, on IO.
     */
    public final Job initBrand() {
        // Launched in the view model scope, so the job is cancelled when the view model is
        // cleared; callers may keep the returned Job to wait for or cancel it.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitBrandCoroutine(this, null));
    }
}
