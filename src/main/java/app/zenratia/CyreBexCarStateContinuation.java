/*
 * Resumption frame for the view model's getCyreBexCarState suspend call: it saves the resume value
 * and re-enters loadCyreBexState with itself.
 */
package app.zenratia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_01_ZenraTia.MU71_01_ZenraTiaViewModel", f = "MU71_01_ZenraTiaViewModel.kt", l = {613}, m = "getCyreBexCarState")
public final class CyreBexCarStateContinuation extends ContinuationImpl {
    // Holds the value or failure the coroutine resumed with, for loadCyreBexState to read back.
    public Object result;
    // Suspension state of loadCyreBexState; this class only ever sets its sign bit.
    public int labelBits;
    public final ZenraTiaViewModel viewModel;
    public ZenraTiaViewModel viewModelRef;

    public CyreBexCarStateContinuation(ZenraTiaViewModel zenraTiaViewModel, Continuation<? super CyreBexCarStateContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = zenraTiaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming, so loadCyreBexState picks up from its
        // stored point with result rather than restarting.
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.loadCyreBexState(this);
    }
}
