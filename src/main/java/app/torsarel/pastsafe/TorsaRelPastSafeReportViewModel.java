package app.torsarel.pastsafe;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.data.CurrentSelectedCar;
import app.data.PastSafeReportCache;
import app.data.TorsaRelSafePeriod;
import logging.AppLogger;
import app.memory.UiHelper;
import kotlin.ResultKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.drive.report.TorsaRelSafeReportData;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlinx.coroutines.CoroutineStart;

/**
 * View model of the past safe report screen (MU09_11). The class existed nowhere although its pieces did
 * (initBrand / getDisgnosisPrevSafeReport / getDisgnosisNextSafeReport blocks, the binding TorsaRelStarViewBinding and
 * the merged next-month observer); its members are those the pieces and the binding use, written after the past eco
 * report twin PastEcoReportViewModel (MU09_21), whose pieces have the same shape. The report is shown with
 * TorsaRelSafeReportData's defaults constructor, which leaves the product fields (only the current report has them) null.
 */
public final class TorsaRelPastSafeReportViewModel extends BaseViewModel {
    public final DataRepository repository;
    public MutableLiveData<TorsaRelSafeReportData> torsaRelItem;
    public MutableLiveData<LocalDate> prevMonth;
    public MutableLiveData<LocalDate> nextMonth;
    public final MutableLiveData<Boolean> enableNextMonth;
    public final MutableLiveData<Boolean> enablePrevMonth;
    public LocalDate currentMonth;

    /**
     * Builds the display data from report on the view model scope using the Main dispatcher, and returns the Job
     * (as the twin's torsaRelItem block). The fragment's strings are read when the coroutine runs.
     */
    public final Job showSafeReport(Fragment fragment, PastSafeReportCache report) {
        final class SafeReportItemBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object object) {
                ResultKt.throwOnFailure(object);
                CurrentSelectedCar currentSelectedCar = repository.getCurrentSelectedCar();
                // The newest stored report bounds Next; without a selected car the null bound keeps Next enabled.
                PastSafeReportCache latestReport = currentSelectedCar == null ? null : repository.carDatabase.driveScoreDao().findLatest(currentSelectedCar.serviceName, currentSelectedCar.relationId);
                String latestMonth = latestReport == null ? null : latestReport.targetMonth;
                TorsaRelSafePeriod period = repository.getTorsaRelSafePeriod();
                String oldestMonth = period == null ? null : period.oldestMonth;
                LocalDateTime localDateTime = null;
                try {
                    localDateTime = LocalDateTime.parse(report.updateDatetime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxxx"));
                } catch (Throwable throwable) {
                    AppLogger.ErrorLogger.logError(throwable);
                }
                String datePattern = fragment.getString(R.string.date_format);
                String dateText = null;
                if (localDateTime != null) {
                    try {
                        dateText = localDateTime.format(DateTimeFormatter.ofPattern(datePattern));
                    } catch (Exception exception) {
                        AppLogger.ErrorLogger.logError(exception);
                    }
                }
                if (dateText == null) {
                    dateText = fragment.getString(R.string.date_format_empty);
                }
                LocalDate month = report.parseTargetMonth();
                String monthPattern = fragment.getString(R.string.date_format_month);
                String monthText = null;
                if (month != null) {
                    try {
                        monthText = month.format(DateTimeFormatter.ofPattern(monthPattern));
                    } catch (Exception exception) {
                        AppLogger.ErrorLogger.logError(exception);
                    }
                }
                if (monthText == null) {
                    monthText = fragment.getString(R.string.date_format_month_empty);
                }
                // A missing first element falls back to date_format_empty, a missing second one to date_format_day_empty.
                Pair period1 = report.parsePeriod();
                String periodFrom = period1 == null ? null : (String) period1.getFirst();
                if (periodFrom == null) {
                    periodFrom = fragment.getString(R.string.date_format_empty);
                }
                Pair period2 = report.parsePeriod();
                String periodTo = period2 == null ? null : (String) period2.getSecond();
                if (periodTo == null) {
                    periodTo = fragment.getString(R.string.date_format_day_empty);
                }
                // Mask 0: every given value is kept; the product name, text, icon and insurance flag stay null.
                TorsaRelSafeReportData data = new TorsaRelSafeReportData(dateText, monthText, periodFrom, periodTo, report.score,
                        report.acceleratorAssessment, report.acceleratorComment, report.brakeAssessment, report.brakeComment,
                        report.speedAssessment, report.speedComment, 0);
                TorsaRelPastSafeReportViewModel.this.currentMonth = report.parseTargetMonth();
                // Next stays enabled while a newer report exists, previous while the oldest month is not reached.
                if (latestMonth == null || latestMonth.compareTo(report.targetMonth) > 0) {
                    enableNextMonth.postValue(Boolean.TRUE);
                } else {
                    enableNextMonth.postValue(Boolean.FALSE);
                }
                if (oldestMonth == null || oldestMonth.compareTo(report.targetMonth) < 0) {
                    enablePrevMonth.postValue(Boolean.TRUE);
                } else {
                    enablePrevMonth.postValue(Boolean.FALSE);
                }
                torsaRelItem.postValue(data);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((SafeReportItemBuilder) (Continuation) this.create(Unit.INSTANCE, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            public SafeReportItemBuilder(Continuation<? super SafeReportItemBuilder> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SafeReportItemBuilder((Continuation) continuation);
            }
        }
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SafeReportItemBuilder(null));
    }

    /**
     * Loads the report of the chosen range (the twin's loadPrevMonthReport): loading is cleared in both branches; a
     * null end shows the C00064 dialog ("no past report") and disables Previous, otherwise the backward search
     * (getDisgnosisPrevSafeReport, PastSafeReportPrevCoroutine) starts from start.
     */
    public final void onDateRangeSelected(Fragment fragment, LocalDate start, LocalDate end) {
        this.loading.postValue(Boolean.FALSE);
        if (end != null) {
            BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PastSafeReportPrevCoroutine(this, start, fragment, null));
        } else {
            this.dialogEvent.postValue(new Dialog.DialogData("ERROR_DIAGNOSIS_PAST_SAFE_NOTHING", MessageId.C00064, Dialog.TAG.CONFIRMATION_DIALOG));
            this.enablePrevMonth.postValue(Boolean.FALSE);
        }
    }

    /**
     * Sets the brand of the selected car (its {@code $initBrand$1} block, PastSafeReportInitBrandCoroutine) on the IO
     * dispatcher; the block touches no LiveData.
     */
    public final Job initBrand() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PastSafeReportInitBrandCoroutine(this, null));
    }

    public TorsaRelPastSafeReportViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.repository = dataRepository;
        this.torsaRelItem = state.getLiveData("TorsaRelItem");
        // Today is used until a report has been built.
        this.currentMonth = LocalDate.now();
        this.prevMonth = state.getLiveData("prevMonth");
        this.nextMonth = state.getLiveData("nextMonth");
        // Both navigation buttons start enabled when no saved value exists.
        this.enableNextMonth = state.getLiveData("enableNextMonth", Boolean.TRUE);
        this.enablePrevMonth = state.getLiveData("enablePrevMonth", Boolean.TRUE);
    }
}
