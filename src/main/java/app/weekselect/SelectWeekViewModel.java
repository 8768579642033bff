package app.weekselect;

import ArgChecks.Intrinsics;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import app.base2.BaseViewModel;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * The week-day list is bound to the saved state under the key "weekDayList". Renaming the key
 * loses restored values.
 */
public final class SelectWeekViewModel extends BaseViewModel {
    public WeekSelectAdapter currentCar;
    public final DataRepository dataRepository;
    public final R4aCb_2<List<WeekSelectAdapter.WeekDay>> weekDayList;

    public SelectWeekViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
        this.weekDayList = state.JJQbJ("weekDayList");
    }
}
