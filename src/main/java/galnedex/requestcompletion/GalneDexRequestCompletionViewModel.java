package galnedex.requestcompletion;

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
}
