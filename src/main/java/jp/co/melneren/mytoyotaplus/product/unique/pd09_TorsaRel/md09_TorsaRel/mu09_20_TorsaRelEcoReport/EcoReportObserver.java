package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_20_TorsaRelEcoReport;

import androidx.lifecycle.Observer;

import java.time.LocalDate;

import app.main.LogMessage;
import app.memory.UiHelper;
import app.selbevik.EcoReportCacheLoader;
import app.selbevik.EcoReportIndexObserver;
import app.selbevik.EcoReportViewModel;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import logging.AppLogger;

/**
 * The eco report screen's (MU09_20) observers, taken out of the observer classes that R8 had merged for many fragments,
 * unchanged: kind 0 (the footer's displayMonth) is app.selbevik.FragmentEventObserver's case 0, kind 1 (the screen's
 * indexMonth) app.biometric.FragmentEventObserver's case 24. The index-month loader is the Kotlin EcoReportIndexObserver,
 * launched as the case launches it.
 */
public final class EcoReportObserver implements Observer<Object> {
    public final MU09_20_TorsaRelEcoReportFragment fragment;
    public final int kind;

    public EcoReportObserver(MU09_20_TorsaRelEcoReportFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object data) {
        switch (this.kind) {
            case 0: {
                MU09_20_TorsaRelEcoReportFragment ecoFragment = this.fragment;
                Pair ecoPair = (Pair) data;
                // data must be a non-null pair. Only a non-null second element starts the cache
                // loader.
                if (ecoPair.getSecond() != null) {
                    AppLogger.ErrorLogger.debug(LogMessage.describe("observe displayMonth data ", ecoPair));
                    EcoReportViewModel ecoVm = ecoFragment.getFragmentViewModel();
                    BuildersKt.launch(UiHelper.getViewModelScope(ecoVm), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EcoReportCacheLoader(ecoVm, ecoFragment, null));
                }
                return;
            }
            default: {
                MU09_20_TorsaRelEcoReportFragment mU09_20_TorsaRelEcoReportFragment = this.fragment;
                LocalDate date = (LocalDate) data;
                // Unlike cases 19 and 21, there is no null check here. The date, possibly null, is
                // handed to EcoReportIndexObserver as is.
                // On Main: its report check sets the view model's LiveData values (the request runs on IO in the repository).
                BuildersKt.launch(UiHelper.getViewModelScope(mU09_20_TorsaRelEcoReportFragment.getFragmentViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new EcoReportIndexObserver(date, mU09_20_TorsaRelEcoReportFragment).invoke(continuation));
                return;
            }
        }
    }
}
