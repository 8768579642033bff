package app.torsaRel.complete;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import app.base2.BaseViewModel;

import app.remote.start.VisibilityRule;

import ArgChecks.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * State for the completion screen; each field is read from state under its own key.
 */
public final class CompleteTorsaRelViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    public final R4aCb_2<String> description1;
    public final R4aCb_2<String> description1Annotation;
    public final R4aCb_2<String> description2;
    public final R4aCb_2<String> button;
    public final cCZJR_2 currentItem;
    public final R4aCb_2<Integer> currentItemState;
    public final R4aCb_2<String> message;

    public CompleteTorsaRelViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        super(state);
        this.dataRepository = dataRepository;
        this.currentItemState = state.yHYNh("currentItem", true, 0);
        // currentItem is derived from currentItemState, so this line must stay after that field is
        // assigned or it would receive null.
        this.currentItem = (cCZJR_2) ugAG5_2.DNRdD(this.currentItemState, VisibilityRule.DRIVE_DIAGNOSIS_STATE);
        this.message = state.yHYNh("message", false, null);
        this.description1 = state.yHYNh("description1", false, null);
        this.description1Annotation = state.yHYNh("description1Annotation", false, null);
        this.description2 = state.yHYNh("description2", false, null);
        this.button = state.yHYNh("button", false, null);
    }
}
