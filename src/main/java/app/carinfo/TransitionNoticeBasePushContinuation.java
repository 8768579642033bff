package app.carinfo;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorFragment", f = "MU00_01_RallaLorFragment.kt", l = {2186, 2187, 2190}, m = "transitionNoticeBasePush")
public final class TransitionNoticeBasePushContinuation extends ContinuationImpl {
    public Pair<String, ? extends Object> event;
    public final RallaLorFragment fragment;
    public int label;
    public Object result;
    public RallaLorFragment savedFragment;
    public int savedIndex;

    public TransitionNoticeBasePushContinuation(RallaLorFragment rallaLorFragment, Continuation<? super TransitionNoticeBasePushContinuation> completion) {
        super((Continuation) completion);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resumed value is stored before re-entering transitionNoticeBasePush, which reads it for the
        // step chosen by label.
        this.result = $result;
        // Sign bit marks a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return RallaLorFragment.transitionNoticeBasePush(this.fragment, 0, this);
    }
}
