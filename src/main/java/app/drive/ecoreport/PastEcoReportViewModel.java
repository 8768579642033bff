/*
 * View model of the past eco report screen that turns one cached monthly report into display data
 * and keeps the month-navigation state. The month loaders search the repository and pass any
 * report they find to buildTorsaRelItem. That method formats the report, records its month in
 * currentMonth, sets the next and previous enable flags and posts the result to torsaRelItem.
 * loadPrevMonthReport starts the backward search or shows an error dialog, and initBrand sets the
 * brand for the selected car. The LiveData fields are backed by SavedStateHandle keys.
 */
package app.drive.ecoreport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.data.CurrentSelectedCar;
import app.data.TorsaRelEcoPeriod;
import app.data.PastEcoReportCache;
import logging.AppLogger;
import app.memory.UiHelper;
import kotlin.ResultKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.drive.report.TorsaRelEcoReportData;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlinx.coroutines.CoroutineStart;

public final class PastEcoReportViewModel extends BaseViewModel {
    public final DataRepository repository;
    public MutableLiveData<TorsaRelEcoReportData> torsaRelItem;
    public MutableLiveData<LocalDate> prevMonth;
    public MutableLiveData<LocalDate> nextMonth;
    public final MutableLiveData<Boolean> enableNextMonth;
    public final MutableLiveData<Boolean> enablePrevMonth;
    /**
     * Month of the report last built; buildTorsaRelItem may set it to null, since it treats
     * parseTargetMonth as nullable.
     */
    public LocalDate currentMonth;

    /**
     * Launches on the Main dispatcher in the view model scope and returns that job at once. The
     * fragment supplies every format string through getString, so it must be attached when the job
     * runs.
     */
    public final Job buildTorsaRelItem(Fragment fragment, PastEcoReportCache report) {
        @DebugMetadata(c="jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport.MU09_21_TorsaRelPastEcoReportViewModel$torsaRelItem$1", f="MU09_21_TorsaRelPastEcoReportViewModel.kt", l={}, m="invokeSuspend")
        final class TorsaRelItemBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object object) {
                ResultKt.throwOnFailure(object);
                DataRepository dataRepository = repository;
                CurrentSelectedCar currentSelectedCar = dataRepository.getCurrentSelectedCar();
                // The targetMonth of the report found by the selected car's service name and
                // relation id is the bound the next button is checked against; with no selected
                // car it stays null.
                PastEcoReportCache latestReport = currentSelectedCar == null ? null : dataRepository.carDatabase.vehicleDataDao().findFirstByServiceAndRelation(currentSelectedCar.serviceName, currentSelectedCar.relationId);
                String string = latestReport == null ? null : latestReport.targetMonth;
                TorsaRelEcoPeriod period = repository.getDiagnosisEcoPeriod();
                // The oldest month of the diagnosis period is the bound for the previous button;
                // it is null when no period is stored.
                String string2 = period == null ? null : period.oldestMonth;
                PastEcoReportCache ecoReport = report;
                LocalDateTime localDateTime = null;
                try {
                    // Any parse failure, including a null updateDatetime, is only logged and
                    // leaves localDateTime null, which selects the empty-date text below.
                    localDateTime = LocalDateTime.parse(ecoReport.updateDatetime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxxx"));
                }
                catch (Throwable throwable) {
                    AppLogger.ErrorLogger.logError(throwable);
                }
                String simpleDateFormat = fragment.getString(R.string.date_format);
                String string3 = null;
                if (localDateTime != null) {
                    try {
                        // The pattern comes from a string resource, so a bad pattern or a field it
                        // cannot print is also just logged and falls back to the empty text.
                        string3 = localDateTime.format(DateTimeFormatter.ofPattern(simpleDateFormat));
                    }
                    catch (Exception exception) {
                        AppLogger.ErrorLogger.logError(exception);
                    }
                }
                if (string3 == null) {
                    string3 = fragment.getString(R.string.date_format_empty);
                }
                LocalDate currentMonth = ecoReport.parseTargetMonth();
                String targetMonth = fragment.getString(R.string.date_format_month);
                String string4 = null;
                if (currentMonth != null) {
                    try {
                        string4 = currentMonth.format(DateTimeFormatter.ofPattern(targetMonth));
                    }
                    catch (Exception exception) {
                        AppLogger.ErrorLogger.logError(exception);
                    }
                }
                if (string4 == null) {
                    string4 = fragment.getString(R.string.date_format_month_empty);
                }
                // Start and end come from two separate formatPeriod calls, and each side falls
                // back on its own; the end uses the day-specific empty text.
                Pair pairData = ecoReport.formatPeriod();
                String string5 = pairData == null ? null : (String) pairData.getFirst();
                if (string5 == null) {
                    string5 = fragment.getString(R.string.date_format_empty);
                }
                pairData = ecoReport.formatPeriod();
                String string6 = pairData == null ? null : (String) pairData.getSecond();
                if (string6 == null) {
                    string6 = fragment.getString(R.string.date_format_day_empty);
                }
                Integer num = ecoReport.score;
                Integer num2 = ecoReport.acceleratorAssessment;
                String s = ecoReport.acceleratorComment;
                Integer num3 = ecoReport.speedKeepAssessment;
                String s2 = ecoReport.speedKeepComment;
                Integer num4 = ecoReport.brakeAssessment;
                String s3 = ecoReport.brakeComment;
                Integer num5 = ecoReport.idlingAssessment;
                String s4 = ecoReport.idlingComment;
                TorsaRelEcoReportData torsaRelEcoReportData = new TorsaRelEcoReportData(string3, string4, string5, string6, num, num2, s, num3, s2, num4, s3, num5, s4);
                PastEcoReportViewModel.this.currentMonth = ecoReport.parseTargetMonth();
                // Next stays enabled while a newer report exists, previous while the oldest month is not reached.
                if(string == null || string.compareTo(ecoReport.targetMonth) > 0) {
                    enableNextMonth.postValue(Boolean.TRUE);
                } else {
                    enableNextMonth.postValue(Boolean.FALSE);
                }
                // Mirror rule for previous: oldest 202401 against report 202403 is negative, so
                // previous stays enabled; at 202401 itself it is disabled, and a missing oldest
                // month leaves it enabled.
                if(string2 == null || string2.compareTo(ecoReport.targetMonth) < 0) {
                    enablePrevMonth.postValue(Boolean.TRUE);
                } else {
                    enablePrevMonth.postValue(Boolean.FALSE);
                }
                // Every text field has its fallback by now, so the posted item holds no null date
                // strings.
                torsaRelItem.postValue(torsaRelEcoReportData);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((TorsaRelItemBuilder) (Continuation) this.create(Unit.INSTANCE, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            }

            public TorsaRelItemBuilder(Continuation<? super TorsaRelItemBuilder> continuation) {
                super(2, (Continuation)continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>)(Continuation)new TorsaRelItemBuilder((Continuation)continuation);
            }
        }
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new TorsaRelItemBuilder(null));
    }

    /**
     * Clears the loading flag first, then searches backward from start. end only decides between
     * the search and the error dialog and is not passed on.
     */
    public final void loadPrevMonthReport(Fragment fragment, LocalDate start, LocalDate end) {
        this.loading.postValue(Boolean.FALSE);
        if (end != null) {
            BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PrevEcoReportLoader(this, start, fragment, null));
        } else {
            // Without an end month no search runs: a confirmation dialog is posted and the
            // previous button is turned off.
            this.dialogEvent.postValue(new Dialog.DialogData("ERROR_DIAGNOSIS_PAST_ECO_NOTHING", MessageId.C00064, Dialog.TAG.CONFIRMATION_DIALOG));
            this.enablePrevMonth.postValue(Boolean.FALSE);
        }
    }

    /**
     * Sets the brand of the selected car (its {@code $initBrand$1} block, BrandLoader) on the IO
     * dispatcher; the block touches no LiveData.
     */
    public final Job initBrand() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BrandLoader(this, null));
    }

    public PastEcoReportViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.repository = dataRepository;
        // Each getLiveData key ties the field to saved state. The enable flags take TRUE only when
        // no value was saved, while currentMonth is not saved and restarts at today.
        this.torsaRelItem = state.getLiveData("TorsaRelItem");
        this.currentMonth = LocalDate.now();
        this.prevMonth = state.getLiveData("prevMonth");
        this.nextMonth = state.getLiveData("nextMonth");
        this.enableNextMonth = state.getLiveData("enableNextMonth", Boolean.TRUE);
        this.enablePrevMonth = state.getLiveData("enablePrevMonth", Boolean.TRUE);
    }
}
