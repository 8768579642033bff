package velvenia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Intrinsics;

public final class VelveNiaViewModel extends BaseViewModel {
    /**
     * Backed by the saved-state key "velveNia", so the value survives process recreation. It
     * has no value until that key is set.
     */
    public MutableLiveData<Boolean> velveNia;

    public VelveNiaViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        this.velveNia = savedStateHandle.getLiveData("velveNia");
    }
}
