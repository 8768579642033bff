/*
 * Holds the monthly log list state: the selected month, the repository's day cache LiveData, the
 * rows to display, and their count. loadDayCache runs on the IO dispatcher, turns the start and
 * end dates into eight-digit text keys, and reads the daily logs from the repository. It either
 * hands a non-empty result to a second coroutine or posts an empty list to displayDailyList.
 * displayDailyList comes from the SavedStateHandle, and summaryCount is mapped from it. The
 * adapter field has to be assigned before getMonthlyListAdapter is called.
 */
package app.dallaren;

import app.memory.UiHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.data.JalriTixDayCache;

import app.carlog.CarLogData;

import livedata.SingleLiveEvent;

import logging.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;


import org.jetbrains.annotations.NotNull;


import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MonthlyListViewModel extends MU08_00_BaseJalriTixViewModel {
    public final SingleLiveEvent<LocalDate> selectedMonth;
    /**
     * This field is assigned from outside after construction. Reading it through
     * getMonthlyListAdapter before then throws.
     */
    public MonthlyListAdapter monthlyListAdapter;
    public final LiveData<List<JalriTixDayCache>> dailyLogs;
    public MutableLiveData<List<CarLogData>> displayDailyList;


    public MonthlyListViewModel(DataRepository iamDataRepository, SavedStateHandle savedStateHandle) {
        super(iamDataRepository, savedStateHandle);
        Intrinsics.checkNotNullParameter(iamDataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        // The saved-state handle backs this under the key displayDailyList, so a value set here is
        // also stored in that handle.
        displayDailyList = savedStateHandle.getLiveData("displayDailyList");
        dailyLogs = iamDataRepository.getDayCacheLiveData();
        selectedMonth = new SingleLiveEvent<>();
        // A null list maps to 0, so the count is defined before any load. For example, a posted
        // list of 3 entries gives 3, and the empty list posted when there is no data gives 0.
        summaryCount = androidx.lifecycle.Transformations.map(displayDailyList, list -> list == null ? 0 : list.size());
    }

    /** The number of days with a log in the shown month (the binding shows the "no log" container at 0). */
    public final LiveData<Integer> summaryCount;

    public final MonthlyListAdapter getMonthlyListAdapter() {
        MonthlyListAdapter monthlyListAdapter = this.monthlyListAdapter;
        if (monthlyListAdapter != null) {
            return monthlyListAdapter;
        }
        // This throws UninitializedPropertyAccessException naming monthlyListAdapter, so the
        // following line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("monthlyListAdapter");
        throw null;
    }


    public final Job loadDayCache(LocalDate startDate, LocalDate endDate) {
        Job launch$default;
        // The Job is returned at once, while the repository read runs on the IO dispatcher in the
        // scope given by UiHelper.getViewModelScope.
        launch$default = BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DayCacheLoadContinuation(startDate, endDate, this, null));
        return launch$default;
    }

    @DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_10_MonthlyList.MU08_10_MonthlyListViewModel$getJalriTixDayCache$1", f = "MU08_10_MonthlyListViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class DayCacheLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        // The range and view model are captured at launch, and create passes them unchanged to
        // each new instance.
        public final LocalDate $startDate;
        public final LocalDate $endDate;
        public final MonthlyListViewModel viewModel;

        @Override
        public final Object invokeSuspend(@NotNull Object obj) {
            ResultKt.throwOnFailure(obj);
            try {
                AppLogger.logger.debug("getJalriTixDayCache start " + this.$startDate + " ~ " + this.$endDate);
                // Each date becomes an eight-digit key, with the year padded to four digits and
                // the month and day to two. For example, year 7, month 3, day 9 gives 00070309.
                // Locale.ROOT keeps the digits ASCII whatever the device locale is.
                String concat = String.format(Locale.ROOT, "%04d%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.$startDate.getYear()), Integer.valueOf(this.$startDate.getMonthValue()), Integer.valueOf(this.$startDate.getDayOfMonth())}, 3));
                Intrinsics.checkNotNullExpressionValue(concat, "format(format, *args)");
                String format = String.format(Locale.ROOT, "%04d%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.$endDate.getYear()), Integer.valueOf(this.$endDate.getMonthValue()), Integer.valueOf(this.$endDate.getDayOfMonth())}, 3));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                // dataRepository comes from the base view model, and the keys are passed start
                // first, then end.
                List list = this.viewModel.dataRepository.getDailyLogs(concat, format);
                AppLogger.logger.debug("getJalriTixDayCache displayDaily " + list);
                // A non-empty result goes to SetDailyListCoroutine through a second launch. A
                // null or empty result posts an empty list here, so observers still receive a
                // value.
                if (list != null && !list.isEmpty()) {
                    final MonthlyListViewModel monthlyListViewModel = this.viewModel;
                    // This coroutine does not wait for the second launch; it only passes along the
                    // view model and the fetched list.
                    BuildersKt.launch(UiHelper.getViewModelScope(monthlyListViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetDailyListCoroutine(monthlyListViewModel, list, null));
                } else {
                    AppLogger.logger.debug("getJalriTixDayCache displayDailyList no data");
                    this.viewModel.displayDailyList.postValue(new ArrayList<>());
                }
            } catch (Exception e) {
                // Errors are only logged. Nothing is posted, so displayDailyList keeps its
                // previous value.
                AppLogger.logger.error("getJalriTixDayCache error " + e);
            } finally {
                AppLogger.logger.debug("getJalriTixDayCache end");
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            // create builds a new instance with the same captured values, and invokeSuspend then
            // runs its body directly with Unit as the resumed result.
            return ((DayCacheLoadContinuation) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        public DayCacheLoadContinuation(LocalDate localDate, LocalDate localDate2, MonthlyListViewModel monthlyListViewModel, Continuation<? super DayCacheLoadContinuation> continuation) {
            super(2, (Continuation) continuation);
            $startDate = localDate;
            $endDate = localDate2;
            viewModel = monthlyListViewModel;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new DayCacheLoadContinuation($startDate, $endDate, viewModel, (Continuation) continuation);
        }
    }
}
