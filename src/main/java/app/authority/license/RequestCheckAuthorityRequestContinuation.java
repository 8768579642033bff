/*
 * Holds the saved state of the suspending call requestCheckAuthorityRequest of
 * AuthorityInfoListViewModel: the view model, the locals owner and request kept across suspension,
 * the last resumed result and the state label. Each resume goes through invokeSuspend, which
 * re-enters that static method with this object.
 */
package app.authority.license;

import app.data.AuthCodeInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityInfoListViewModel", f = "MU07_20_AuthorityInfoListViewModel.kt", l = {708, 828}, m = "requestCheckAuthorityRequest")
public final class RequestCheckAuthorityRequestContinuation extends ContinuationImpl {
    public AuthorityInfoListViewModel owner;
    public AuthCodeInfo request;
    public Object result;
    public final AuthorityInfoListViewModel viewModel;
    public int label;

    public RequestCheckAuthorityRequestContinuation(AuthorityInfoListViewModel authorityInfoListViewModel, Continuation<? super RequestCheckAuthorityRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = authorityInfoListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the lower bits as the state number, before the
        // method is entered again.
        this.label |= 0x80000000;
        return AuthorityInfoListViewModel.requestCheckAuthorityRequest(this.viewModel, null, this);
    }
}
