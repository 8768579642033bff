/*
 * Continuation object for the suspending requestGetRemoteLicenseRank function on
 * AuthorityInfoListViewModel, holding its resume state. When the suspended call completes,
 * invokeSuspend stores the result, flags the label and calls the function again with this object
 * so it continues where it paused.
 */
package app.authority.license;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityInfoListViewModel",
        f = "MU07_20_AuthorityInfoListViewModel.kt",
        l = {578},
        m = "requestGetRemoteLicenseRank"
)
public final class RequestGetRemoteLicenseRankContinuation extends ContinuationImpl {
    public AuthorityInfoListViewModel pendingViewModel;
    public int continuationLabel;
    public Object result;
    public final AuthorityInfoListViewModel viewModel;

    public RequestGetRemoteLicenseRankContinuation(AuthorityInfoListViewModel viewModel, Continuation<? super RequestGetRemoteLicenseRankContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks that the suspended call is being resumed
        this.continuationLabel |= Integer.MIN_VALUE;
        // The function receives this same instance, so the stored result and the flagged label
        // reach it when it is re-entered.
        return AuthorityInfoListViewModel.requestGetRemoteLicenseRank(this.viewModel, 0, this);
    }
}
