package app.report.panel;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import app.panel.DeviceModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class ReportVisibilityViewModel extends DeviceModel {

    public final cCZJR_2 anyVisibleFlag;

    public R4aCb_2<Boolean> visibleTorsaRel;

    public R4aCb_2<Boolean> visibleJalriTix;

    public R4aCb_2<Boolean> visibleFunctionProposal;

    public R4aCb_2<Boolean> visibleHydrogenReport;

    /**
     * Opens the repository before any flag is created. All four flags exist before anyVisibleFlag
     * is built from them.
     */
    public ReportVisibilityViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(dataRepository, state);
        bfaE2.JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        bfaE2.JJQbJ_2.Ki83Q(state, "state");
        dataRepository.open();
        Boolean flag = false;
        // Each key string names one flag in state, so renaming a key detaches it from that entry.
        // The same false value is passed for all four.
        this.visibleTorsaRel = state.yHYNh("visibleTorsaRel", true, flag);
        this.visibleJalriTix = state.yHYNh("visibleJalriTix", true, flag);
        this.visibleFunctionProposal = state.yHYNh("visibleFunctionProposal", true, flag);
        this.visibleHydrogenReport = state.yHYNh("visibleHydrogenReport", true, flag);
        // Through anyListItemTrue, anyVisibleFlag is true while at least one of the four flags is
        // true, and false when all are false.
        this.anyVisibleFlag = (cCZJR_2) ugAG5_2.DNRdD(zipAll(af3d3.YeCHt_2.mpFAg(new R4aCb_2[]{this.visibleTorsaRel, this.visibleJalriTix, this.visibleFunctionProposal, this.visibleHydrogenReport})), VisibilityCondition.anyListItemTrue);
    }

    public final R4aCb_2<Boolean> getVisibleFunctionProposal() {
        return this.visibleFunctionProposal;
    }

    public final R4aCb_2<Boolean> getVisibleHydrogenReport() {
        return this.visibleHydrogenReport;
    }

    public final R4aCb_2<Boolean> getVisibleJalriTix() {
        return this.visibleJalriTix;
    }

    public final R4aCb_2<Boolean> getVisibleTorsaRel() {
        return this.visibleTorsaRel;
    }
}
