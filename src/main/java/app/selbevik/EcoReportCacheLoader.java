/*
 * Builds display data for the eco report from the repository's cached report for the current car,
 * then posts it to the view model. If no car is selected or no cache exists, nothing is posted.
 * The update date, month, period and day texts are each formatted with patterns taken from the
 * fragment's string resources. Each text falls back to a placeholder resource when its source is
 * missing or formatting fails. Scores, assessments and comments are copied from the cache
 * unchanged. The cache's target month is also stored on the view model.
 */
package app.selbevik;

import androidx.fragment.app.Fragment;

import kotlin.ResultKt;

import app.data.CurrentSelectedCar;
import app.data.TorsaRelEcoReportCache;
import app.drive.report.TorsaRelEcoReportData;
import logging.AppLogger;
import app.main.ObjectConcat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.Pair;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_20_TorsaRelEcoReport.MU09_20_TorsaRelEcoReportViewModell$getDisgnosisCahce$1", f = "MU09_20_TorsaRelEcoReportViewModel.kt", l = {}, m = "invokeSuspend")
public final class EcoReportCacheLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Fragment fragment;
    public final EcoReportViewModel viewModel;

    // viewModel supplies the repository and the fields written at the end; fragment is used only
    // to resolve string resources.
    public EcoReportCacheLoader(EcoReportViewModel viewModel, Fragment fragment, Continuation<? super EcoReportCacheLoader> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance bound to the given completion; the scope value is not
        // kept.
        return (Continuation<Unit>) (Continuation) new EcoReportCacheLoader(this.viewModel, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs the new instance at once, resuming it with Unit.
        return ((EcoReportCacheLoader) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any repository access.
        ResultKt.throwOnFailure(result);
        CurrentSelectedCar it = this.viewModel.repository.getCurrentSelectedCar();
        // With no selected car, neither torsaRelItem nor currentMonth is touched.
        if (it == null) {
            return Unit.INSTANCE;
        }
        AppLogger.Companion.debug(ObjectConcat.concat("requestGetDisgnosis car ", it));
        TorsaRelEcoReportCache cache = this.viewModel.repository.getTorsaRelEcoReportCache();
        AppLogger.Companion.debug("getTorsaRelEcoReportCache " + cache);
        if (cache != null) {
            // texts that are missing or cannot be formatted fall back to the placeholder strings
            String monthText = null;
            LocalDateTime updateTime;
            try {
                // The pattern expects milliseconds and a four-digit zone offset such as +0900.
                // LocalDateTime keeps the written local time and drops the offset. Any parse
                // error, including a null text, is logged and leaves updateTime null.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxxx");
                updateTime = LocalDateTime.parse(cache.updateDatetime, formatter);
            } catch (Throwable e) {
                AppLogger.Companion.error(e);
                updateTime = null;
            }
            // An invalid format pattern in this resource is caught below and leads to the
            // placeholder.
            String dateFormat = this.fragment.getString(R.string.date_format);
            String dateText;
            if (updateTime != null) {
                try {
                    dateText = updateTime.format(DateTimeFormatter.ofPattern(dateFormat));
                } catch (Exception e) {
                    AppLogger.Companion.error(e);
                    dateText = null;
                }
            } else {
                dateText = null;
            }
            if (dateText == null) {
                dateText = this.fragment.getString(R.string.date_format_empty);
            }
            // A null target month skips formatting and ends in the month placeholder.
            LocalDate targetMonth = cache.getTargetMonthDate();
            String monthFormat = this.fragment.getString(R.string.date_format_month);
            if (targetMonth != null) {
                try {
                    monthText = targetMonth.format(DateTimeFormatter.ofPattern(monthFormat));
                } catch (Exception e) {
                    AppLogger.Companion.error(e);
                }
            }
            if (monthText == null) {
                monthText = this.fragment.getString(R.string.date_format_month_empty);
            }
            // The period text is the first label of the pair. If the pair or that label is null,
            // it falls back to the same empty-date resource used for the date.
            Pair periodLabels = cache.getPeriodLabels();
            String periodText;
            if (periodLabels == null || (periodText = (String) periodLabels.getFirst()) == null) {
                periodText = this.fragment.getString(R.string.date_format_empty);
            }
            // The day text is the second label of the same pair and has its own day placeholder.
            Pair dayLabels = cache.getPeriodLabels();
            String dayText;
            if (dayLabels == null || (dayText = (String) dayLabels.getSecond()) == null) {
                dayText = this.fragment.getString(R.string.date_format_day_empty);
            }
            // Arguments are positional: the four texts come first, then score and the
            // assessment/comment pairs for accelerator, speed keeping, braking and idling.
            TorsaRelEcoReportData reportData = new TorsaRelEcoReportData(dateText, monthText, periodText, dayText, cache.score, cache.acceleratorAssessment, cache.acceleratorComment, cache.speedKeepAssessment, cache.speedKeepComment, cache.brakeAssessment, cache.brakeComment, cache.idlingAssessment, cache.idlingComment);
            // Set from the cache even when month formatting failed, so it can be null.
            this.viewModel.currentMonth = cache.getTargetMonthDate();
            this.viewModel.torsaRelItem.postValue(reportData);
        }
        return Unit.INSTANCE;
    }
}
