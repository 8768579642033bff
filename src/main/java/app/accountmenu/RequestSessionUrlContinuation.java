/*
 * Holds the suspended state of the account menu view model's requestSessionUrl call so the call
 * can resume after it suspends. On resume it stores the incoming result, marks itself as resuming
 * and calls the method again with itself as the continuation.
 */
package app.accountmenu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuViewModel", f = "MU00_05_AccountMenuViewModel.kt", l = {457, 463}, m = "requestSessionUrl")
public final class RequestSessionUrlContinuation extends ContinuationImpl {
    public int label;
    public AccountMenuViewModel viewModel;
    public Object data;
    public Object result;
    public final AccountMenuViewModel owner;
    public RequestSessionUrlContinuation(final AccountMenuViewModel viewModel, final Continuation<? super RequestSessionUrlContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention: it tells the
        // suspend method to reuse this frame and go on from its saved state instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        // Whatever the method returns, including the suspension marker, is passed straight back to
        // the coroutine machinery.
        return this.owner.requestSessionUrl(null, null, this);
    }
}
