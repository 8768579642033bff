package app.drive.ecoreport;

import androidx.lifecycle.Observer;

import java.time.LocalDate;

import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport.MU09_21_TorsaRelPastEcoReportFragment;

/**
 * Observer whose payload type depends on kind. With kind 0 the payload must be a LocalDate and
 * goes to the diagnosis view model's indexMonth (the month whose past report the screen loads, see
 * ReportActionCallback kind 0). Any other kind expects a Boolean loading flag; any other payload
 * type makes the cast throw.
 */
public final class EcoReportCallback implements Observer {
    public final int kind;
    public final MU09_21_TorsaRelPastEcoReportFragment fragment;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                MU09_21_TorsaRelPastEcoReportFragment it = this.fragment;
                LocalDate item = (LocalDate)object;
                int n = MU09_21_TorsaRelPastEcoReportFragment.DEFAULT_INDEX;
                it.getDiagnosisViewModel().getIndexMonth().postValue(item);
                return;
            }
        }
        MU09_21_TorsaRelPastEcoReportFragment it = this.fragment;
        Boolean item = (Boolean)object;
        int n = MU09_21_TorsaRelPastEcoReportFragment.DEFAULT_INDEX;
        // Loading is only shown while a previous month is selected.
        if (it.getEcoReportViewModel().prevMonth.getValue() != null) {
            if (item.booleanValue()) {
                it.getEcoReportViewModel().loading.postValue(Boolean.TRUE);
            } else {
                it.getEcoReportViewModel().loading.postValue(Boolean.FALSE);
            }
        } else {
            // With no previous month selected, the flag is ignored and false is passed on.
            it.getEcoReportViewModel().loading.postValue(Boolean.FALSE);
        }
    }

    public EcoReportCallback(MU09_21_TorsaRelPastEcoReportFragment mU09_21_TorsaRelPastEcoReportFragment, int n) {
        this.kind = n;
        this.fragment = mU09_21_TorsaRelPastEcoReportFragment;
    }
}
