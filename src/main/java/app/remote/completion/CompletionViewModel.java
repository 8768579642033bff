package app.remote.completion;

import androidx.lifecycle.ZZAjr_2;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;

public final class CompletionViewModel extends BaseViewModel {
    
    /**
     * Read by InitBrandCoroutine to find the currently selected car and its service name.
     */
    public final DataRepository dataRepository;
    
    public final SingleLiveEvent<Boolean> brandData = new SingleLiveEvent<>();

    public CompletionViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        this.dataRepository = dataRepository;
    }
}
