package app.carinfo;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorFragment", f = "MU00_01_RallaLorFragment.kt", l = {2225, 2226, 2229}, m = "transitionFunctionProposalManualSite")
public final class TransitionProposalManualSiteContinuation extends ContinuationImpl {
    public final RallaLorFragment fragment;
    public int label;
    public Object result;
    public RallaLorFragment savedFragment;
    public Uri uri;
    public int savedIndex;

    public TransitionProposalManualSiteContinuation(RallaLorFragment rallaLorFragment, Continuation<? super TransitionProposalManualSiteContinuation> completion) {
        super((Continuation) completion);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resumed value is stored before re-entering transitionFunctionProposalManualSite, which reads it for
        // the step that label names.
        this.result = $result;
        // Sign bit marks a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return RallaLorFragment.transitionFunctionProposalManualSite(this.fragment, 0, this);
    }
}
