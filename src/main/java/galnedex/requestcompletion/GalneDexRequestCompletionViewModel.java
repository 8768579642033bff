package galnedex.requestcompletion;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;

/**
 * Holds the repository that the brand initialization coroutine reads. brandState is a one-shot
 * event carrying a Boolean.
 */
public final class GalneDexRequestCompletionViewModel extends BaseViewModel {
    public final DataRepository dataRepository;

    public final SingleLiveEvent<Boolean> brandState;

    public GalneDexRequestCompletionViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.dataRepository = dataRepository;
        this.brandState = new SingleLiveEvent<>();
    }

    /**
     * Sets the shared brand from the selected car: launches {@link GalneDexInitBrandCoroutine}, the body of this
     * screen's initBrand, on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GalneDexInitBrandCoroutine(this, null));
    }
}
