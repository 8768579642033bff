package bravibex;


import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;

import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The repository is shared with BraviBexSnoozeInitBrandCoroutine, which reads the
 * current selected car from it.
 */
public final class BraviBexViewModel extends BaseViewModel {
    public final DataRepository repository;
    public final SingleLiveEvent<AirConditionerSetting> settingState;
    public final SingleLiveEvent<WeekdaySnoozeAdapter> brandState;

    public BraviBexViewModel(
            final DataRepository dataRepository,
            final SavedStateHandle state
    ) {
        // The superclass receives state before the null checks below run, so BaseViewModel sees
        // the argument unchecked.
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        this.settingState = new SingleLiveEvent<AirConditionerSetting>();
        this.brandState = new SingleLiveEvent<WeekdaySnoozeAdapter>();
    }

    /**
     * Posts the brand of the selected car (its initBrand block, BraviBexSnoozeInitBrandCoroutine) on
     * the IO dispatcher, in this view model's scope.
     */
    public final Job initBrand() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new BraviBexSnoozeInitBrandCoroutine(this, null));
    }
}
