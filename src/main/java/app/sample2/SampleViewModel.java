/*
 * A view model that holds the data repository, a flag restored from saved state and a list of
 * auth-info rows taken from the database's listed-item DAO.
 */
package app.sample2;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import app.data.SampleAuthInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class SampleViewModel extends BaseViewModel {
    public final DataRepository repository;
    public MutableLiveData<Boolean> velveNia;
    public final LiveData<List<SampleAuthInfo>> items;

    public SampleViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        // The flag is bound to the saved-state key "velveNia". SaveDatabaseCoroutine posts true to
        // it after every save attempt, whether the save succeeded or failed.
        this.velveNia = state.getLiveData("velveNia");
        // The LiveData is obtained once, here in the constructor, and stored in the items field.
        LiveData<List<SampleAuthInfo>> items = dataRepository.database.getListedItemDao().observeAll();
        this.items = items;
    }
}
