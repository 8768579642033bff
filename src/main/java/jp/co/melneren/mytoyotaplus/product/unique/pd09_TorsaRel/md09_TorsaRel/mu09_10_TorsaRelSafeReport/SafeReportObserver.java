package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_10_TorsaRelSafeReport;

import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import java.time.LocalDate;

import app.memory.UiHelper;
import app.midaro.ObserveSafeReportSuspend;
import app.midaro.OpenUriCoroutine;
import app.midaro.SafeReportCacheContinuation;
import app.midaro.TorsaRelSafeReportViewModel;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import logging.AppLogger;
import timber.log.Timber;

/**
 * The safe report screen's (MU09_10) observers, taken out of the observer classes that R8 had merged for many fragments,
 * unchanged: kind 0 (the footer's displayMonth) is app.biometric.FragmentEventObserver's case 23, kind 1 (the report's
 * indexMonth) app.base2.FragmentEventObserver's case 27, kind 2 (the report's uriEvent) app.biometric.EventObserver's
 * case 28. The index-month step is the Kotlin ObserveSafeReportSuspend, launched as the case launches it; the cases'
 * unused reads of the fragment's Kotlin delegate array are left out.
 */
public final class SafeReportObserver implements Observer<Object> {
    public final MU09_10_TorsaRelSafeReportFragment fragment;
    public final int kind;

    public SafeReportObserver(MU09_10_TorsaRelSafeReportFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                MU09_10_TorsaRelSafeReportFragment mU09_10_TorsaRelSafeReportFragment = this.fragment;
                Pair pair = (Pair) obj;
                // The pair itself must be non-null. Only a null first element skips the report load,
                // and the second is not checked.
                if (pair.getFirst() != null) {
                    Timber.Forest.d("observe displayMonth data " + pair);
                    final TorsaRelSafeReportViewModel reportViewModel = mU09_10_TorsaRelSafeReportFragment.getReportViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(reportViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SafeReportCacheContinuation(reportViewModel, mU09_10_TorsaRelSafeReportFragment, null));
                    return;
                }
                return;
            }
            case 1: {
                MU09_10_TorsaRelSafeReportFragment safeReportFragment = this.fragment;
                LocalDate startDate = (LocalDate) obj;
                // The start date is passed on as emitted, including null.
                // On Main: its report check sets the view model's LiveData values (the request runs on IO in the repository).
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(),
                        CoroutineStart.DEFAULT, (scope, continuation) -> new ObserveSafeReportSuspend(startDate, safeReportFragment).invoke(continuation));
                return;
            }
            default: {
                MU09_10_TorsaRelSafeReportFragment mU09_10_TorsaRelSafeReportFragment = this.fragment;
                Uri uri3 = (Uri) obj;
                AppLogger.logger.debug("Observer showExternalBrowserEvent url:" + uri3);
                BuildersKt.launch(UiHelper.getViewModelScope(mU09_10_TorsaRelSafeReportFragment.getReportViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new OpenUriCoroutine(uri3, mU09_10_TorsaRelSafeReportFragment, null));
                return;
            }
        }
    }
}
