/*
 * View model of the week selection screen: it holds the data repository, a week-day list kept in
 * saved state and an adapter slot, and starts the brand setup coroutine.
 */
package app.weekselect;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


import app.base2.BaseViewModel;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

public final class SelectWeekViewModel extends BaseViewModel {
    /**
     * Not assigned here; it stays null until set from outside.
     */
    public WeekSelectAdapter selectWeekAdapter;
    public final DataRepository dataRepository;
    public final MutableLiveData<List<WeekSelectAdapter.WeekDay>> weekDayList;

    public SelectWeekViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
        // Backed by the SavedStateHandle under the key weekDayList, so the list is restored along
        // with the saved state.
        this.weekDayList = state.getLiveData("weekDayList");
    }

    /**
     * Sets the shared brand from the selected car: launches {@link SelectWeekInitBrand}, the body of this
     * screen's initBrand, on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        // The job runs in viewModelScope, so it is cancelled when this model is cleared.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectWeekInitBrand(this, null));
    }
}
