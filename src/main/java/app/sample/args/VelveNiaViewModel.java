package app.sample.args;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class VelveNiaViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> velveNia;
    public final SingleLiveEvent<Uri> pendingUri;

    public VelveNiaViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        // The value comes from the saved-state key "velveNia", so it outlives process
        // recreation. It is null until something sets it.
        MutableLiveData<Boolean> liveData = state.getLiveData("velveNia");
        this.velveNia = liveData;
        this.pendingUri = new SingleLiveEvent<>();
    }
}
