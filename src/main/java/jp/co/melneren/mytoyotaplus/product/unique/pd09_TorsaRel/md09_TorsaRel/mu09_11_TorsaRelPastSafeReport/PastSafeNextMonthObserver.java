/*
 * Reacts to the past safe report view model's nextMonth date in two steps. It starts the
 * next-month load as a coroutine on the main dispatcher in that view model's scope, then marks the
 * previous-month control as enabled. The load runs as a coroutine, so enablePrevMonth is set
 * before the load finishes.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_11_TorsaRelPastSafeReport;

import androidx.lifecycle.Observer;

import java.time.LocalDate;

import app.memory.UiHelper;
import app.torsarel.pastsafe.PastSafeReportNextCoroutine;
import app.torsarel.pastsafe.TorsaRelPastSafeReportViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The past safe report screen's (MU09_11) next-month observer (nextMonth), taken out of the observer class that R8 had
 * merged for many fragments (app.biometric.EventObserver, its default case), unchanged.
 */
public final class PastSafeNextMonthObserver implements Observer<Object> {
    public final MU09_11_TorsaRelPastSafeReportFragment fragment;

    public PastSafeNextMonthObserver(MU09_11_TorsaRelPastSafeReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
                    MU09_11_TorsaRelPastSafeReportFragment mU09_11_TorsaRelPastSafeReportFragment = fragment;
                    LocalDate localDate = (LocalDate) obj;
                    int i15 = MU09_11_TorsaRelPastSafeReportFragment.DEFAULT_INDEX;
                    TorsaRelPastSafeReportViewModel diagnosisViewModel = mU09_11_TorsaRelPastSafeReportFragment.getDiagnosisViewModel();
                    // The date goes to PastSafeReportNextCoroutine as emitted, null included.
                    // launch returns at once and does not wait for the load.
                    BuildersKt.launch(UiHelper.getViewModelScope(diagnosisViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PastSafeReportNextCoroutine(localDate, diagnosisViewModel, mU09_11_TorsaRelPastSafeReportFragment, null));
                    // setValue applies during this call, so it needs the main thread, which is
                    // where LiveData observers are called.
                    mU09_11_TorsaRelPastSafeReportFragment.getDiagnosisViewModel().enablePrevMonth.setValue(Boolean.TRUE);
    }
}
