/*
 * Reacts to the past eco report view model's nextMonth date. It starts NextEcoReportLoader on the
 * IO dispatcher in that view model's scope and flags the previous-month control as enabled.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import java.time.LocalDate;

import app.drive.ecoreport.NextEcoReportLoader;
import app.drive.ecoreport.PastEcoReportViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The past eco report screen's (MU09_21) next-month observer (nextMonth), taken out of the observer
 * class that R8 had merged for many fragments (app.biometric.FragmentEventObserver case 25), unchanged.
 */
public final class NextMonthObserver implements Observer<Object> {
    public final MU09_21_TorsaRelPastEcoReportFragment fragment;

    public NextMonthObserver(MU09_21_TorsaRelPastEcoReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
                MU09_21_TorsaRelPastEcoReportFragment mU09_21_TorsaRelPastEcoReportFragment = fragment;
                LocalDate index = (LocalDate) obj;
                final PastEcoReportViewModel ecoReportViewModel = mU09_21_TorsaRelPastEcoReportFragment.getEcoReportViewModel();
                // The date is handed on as emitted, null included. launch returns before the
                // loader runs, so the flag below is set without waiting for the load.
                BuildersKt.launch(ViewModelKt.getViewModelScope(ecoReportViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NextEcoReportLoader(index, ecoReportViewModel, mU09_21_TorsaRelPastEcoReportFragment, null));
                // postValue, not setValue: the flag reaches observers later on the main thread,
                // not during this call.
                mU09_21_TorsaRelPastEcoReportFragment.getEcoReportViewModel().enablePrevMonth.postValue(Boolean.TRUE);
    }
}
