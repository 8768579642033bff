package app.jalritix.monthly;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.carlog.CarLogData;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.data.JalriTixDayCache;
import app.memory.UiHelper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlinx.coroutines.BuildersKt;

import livedata.SingleLiveEvent;
import kotlinx.coroutines.CoroutineStart;

/**
 * monthlyList, detailData and visibleLogDetail are read from SavedStateHandle under their keys.
 * When nothing is stored, they start as an empty list, an all-default CarLogData and false.
 */
public final class MonthlyCalendarViewModel extends MU08_00_BaseJalriTixViewModel {
    public MutableLiveData<CarLogData> detailData;
    public final SingleLiveEvent<LocalDate> dateEvent;
    public final LiveData<List<JalriTixDayCache>> myCarLogs;
    public MutableLiveData<ArrayList<CarLogData>> monthlyList;
    public MutableLiveData<Boolean> visibleLogDetail;

    /** The number of days of the shown month with a log (the binding shows the "no log" container at 0). */
    public final LiveData<Integer> itemCount;
    /** The colour resource of the calendar's trip dots: the brand's primary stroke colour. */
    public final MutableLiveData<Integer> dotColor = new MutableLiveData<>();
    /** The job of the latest createMonthlyData call. */
    private Job monthlyJob;

    public MonthlyCalendarViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        this.monthlyList = state.getLiveData("monthlyList", new ArrayList<>());
        // all 17 constructor arguments null, the default of each
        this.detailData = state.getLiveData("detailData", new CarLogData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null));
        this.visibleLogDetail = state.getLiveData("visibleLogDetail", Boolean.FALSE);
        // SingleLiveEvent delivers each date once instead of replaying it to new observers.
        this.dateEvent = new SingleLiveEvent<>();
        this.myCarLogs = dataRepository.getDayCacheLiveData();
        this.itemCount = androidx.lifecycle.Transformations.map(this.monthlyList, list -> {
            int days = 0;
            for (CarLogData day : list) {
                if (day.tripCount != null && day.tripCount > 0) {
                    days++;
                }
            }
            return days;
        });
        try {
            this.dotColor.setValue(app.di.BrandResources.instance == null ? null : app.di.BrandResources.instance.getBoxStrokePrimaryColor());
        } catch (RuntimeException noBrand) {
            // no brand chosen yet: no dots
        }
    }

    /**
     * Runs on the IO dispatcher in viewModelScope, so the job ends with the ViewModel. Each call
     * cancels the previous call's job, so only the latest call sets monthlyList.
     */
    public final Job createMonthlyData(LocalDate localDate, LocalDate localDate2) {
        if (monthlyJob != null) {
            monthlyJob.cancel((java.util.concurrent.CancellationException) null);
        }
        monthlyJob = BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MonthlyDataCoroutine(localDate, localDate2, this, null));
        return monthlyJob;
    }
}
