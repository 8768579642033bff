/*
 * Holds the saved state of the view model's requestKpi suspend call. On resumption it stores the
 * resumed value and calls requestKpi again with itself.
 */
package app.torsarel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_14_SettingTorsaRel.MU98_14_SettingTorsaRelViewModel", f = "MU98_14_SettingTorsaRelViewModel.kt", l = {311}, m = "requestKpi")
/* compiled from: MU98_14_SettingTorsaRelViewModel.kt */
public final class RequestKpiContinuation extends ContinuationImpl {
    // spilledViewModel, label and result are left for requestKpi to read and write; this class
    // itself only sets result and label.
    public TorsaRelViewModel spilledViewModel;
    public int label;
    public Object result;
    public final TorsaRelViewModel viewModel;

    public RequestKpiContinuation(TorsaRelViewModel torsaRelViewModel, Continuation<? super RequestKpiContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = torsaRelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before re-entering requestKpi.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.requestKpi(this);
    }
}
