/*
 * The coroutine body launched from the footer-tab fragment's observe setup to refresh the month
 * list in the fragment's view model. create binds a new instance to the same fragment, and invoke
 * runs it at once. There is no loading flag, logging or catch here, so any exception from
 * setMonthList reaches whoever launched the coroutine.
 */
package alroza.footer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.MU16_00_AlroZaFooterTabFragment;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.MU16_00_AlroZaFooterTabFragment$observe$3$1", f = "MU16_00_AlroZaFooterTabFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: MU16_00_AlroZaFooterTabFragment.kt */
public final class ObserveFooterTabContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // The only captured state. The view model is looked up through it each time the body runs, not
    // stored.
    public final MU16_00_AlroZaFooterTabFragment fragment;

    public ObserveFooterTabContinuation(MU16_00_AlroZaFooterTabFragment fragment, Continuation<? super ObserveFooterTabContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a fresh instance for each launch, sharing only the fragment reference.
        return (Continuation<Unit>) (Continuation) new ObserveFooterTabContinuation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ObserveFooterTabContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resume. With the Unit passed by invoke, nothing
        // happens here.
        ResultKt.throwOnFailure(obj);
        // Uses getFragmentViewModel() at run time, so it acts on whichever view model the fragment
        // returns when the coroutine runs.
        this.fragment.getFragmentViewModel().setMonthList();
        return Unit.INSTANCE;
    }
}
