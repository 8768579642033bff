package galnedex;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;

/**
 * The repository is read by GalneDexInitBrandCoroutine to find the selected car.
 */
public final class GalneDexDescriptionViewModel extends BaseViewModel {
    public final DataRepository repository;
    public final SingleLiveEvent<Boolean> loadingState;

    public GalneDexDescriptionViewModel(
            final DataRepository dataRepository,
            final SavedStateHandle state
    ) {
        // The superclass receives state before the null checks below run.
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        this.loadingState = new SingleLiveEvent<Boolean>();
    }

    /**
     * Sets the shared brand from the selected car: launches {@link GalneDexInitBrandCoroutine}, the body of this
     * screen's initBrand, on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GalneDexInitBrandCoroutine(this, null));
    }
}
