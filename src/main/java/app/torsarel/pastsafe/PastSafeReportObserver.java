package app.torsarel.pastsafe;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.time.LocalDate;

import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_11_TorsaRelPastSafeReport.MU09_11_TorsaRelPastSafeReportFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves two LiveData sources, and index picks the branch. Index 0 pushes the
 * month into the safe report view model's indexMonth (named prevMonth here before; the twin MU09_21's EcoReportCallback
 * does the same). Any other index follows the safe report's loading flag into this screen's loading while a month is
 * held (the `reportData` / `enabled` this case named exist nowhere: this screen's prevMonth / loading, as the twin's).
 */
public final class PastSafeReportObserver implements Observer {
    public final int index;
    public final MU09_11_TorsaRelPastSafeReportFragment fragment;

    @Override
    public final void onChanged(Object p0) {
        switch (index) {
            case 0: {
                MU09_11_TorsaRelPastSafeReportFragment fragment = this.fragment;
                LocalDate localDate = (LocalDate) p0;
                int i = MU09_11_TorsaRelPastSafeReportFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getSafeReportViewModel().getIndexMonth().setValue(localDate);
                return;
            }
            default: {
                MU09_11_TorsaRelPastSafeReportFragment fragment = this.fragment;
                // A null value here throws NullPointerException when it is unboxed in the check
                // below.
                Boolean enabled = (Boolean) p0;
                int i = MU09_11_TorsaRelPastSafeReportFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MutableLiveData<Boolean> enabledData;
                Boolean newValue;
                // Enabled only while report data is present and the observed flag is set.
                if (fragment.getDiagnosisViewModel().prevMonth.getValue() != null) {
                    if (enabled) {
                        enabledData = fragment.getDiagnosisViewModel().loading;
                        newValue = Boolean.TRUE;
                    } else {
                        enabledData = fragment.getDiagnosisViewModel().loading;
                        newValue = Boolean.FALSE;
                    }
                } else {
                    enabledData = fragment.getDiagnosisViewModel().loading;
                    newValue = Boolean.FALSE;
                }
                // Both paths write enabled, even when the value has not changed.
                enabledData.setValue(newValue);
                return;
            }
        }
    }

    public PastSafeReportObserver(MU09_11_TorsaRelPastSafeReportFragment mU09_11_TorsaRelPastSafeReportFragment, int i) {
        this.index = i;
        this.fragment = mU09_11_TorsaRelPastSafeReportFragment;
    }
}
