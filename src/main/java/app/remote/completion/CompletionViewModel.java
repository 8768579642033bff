/*
 * View model holding the data repository that InitBrandCoroutine reads and a single-delivery
 * brandData event, with the saved-state handle passed on to BaseViewModel.
 */
package app.remote.completion;


import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;
import androidx.lifecycle.SavedStateHandle;

public final class CompletionViewModel extends BaseViewModel {
    
    public final DataRepository dataRepository;
    
    public final SingleLiveEvent<Boolean> brandData = new SingleLiveEvent<>();

    public CompletionViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.dataRepository = dataRepository;
    }
}
