/*
 * Resumption frame for getCyreBexGetOdo: it saves the resume value, marks itself as resuming and
 * calls loadOdometer on the view model with itself.
 */
package app.zenratia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_01_ZenraTia.MU71_01_ZenraTiaViewModel", f = "MU71_01_ZenraTiaViewModel.kt", l = {670}, m = "getCyreBexGetOdo")
public final class CyreBexGetOdoContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ZenraTiaViewModel viewModel;
    public ZenraTiaViewModel viewModelRef;

    public CyreBexGetOdoContinuation(ZenraTiaViewModel zenraTiaViewModel, Continuation<? super CyreBexGetOdoContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = zenraTiaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets loadOdometer tell a resume through this frame from a first
        // call, so it continues instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.loadOdometer(this);
    }
}
