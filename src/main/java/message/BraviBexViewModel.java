/*
 * Exposes title, body and fromTo text as LiveData backed by the SavedStateHandle, each defaulting
 * to an empty string. It also provides uiState, observed from a DAO in the repository's database.
 */
package message;

import androidx.lifecycle.LiveData;

import app.base2.BaseViewModel;

import app.cache3.MaintenanceCache;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

public final class BraviBexViewModel extends BaseViewModel {
    public final MutableLiveData<String> body;
    public final MutableLiveData<String> fromTo;
    public final MutableLiveData<String> title;
    public final LiveData<MaintenanceCache> uiState;

    public BraviBexViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.uiState = dataRepository.database.getAbstractRelateUrlDao().observeAll();
        // Values set on these LiveData objects are written into the saved state under the same
        // keys, so they survive when the view model is recreated.
        this.body = state.getLiveData("body", "");
        this.title = state.getLiveData("title", "");
        this.fromTo = state.getLiveData("fromTo", "");
    }
}
