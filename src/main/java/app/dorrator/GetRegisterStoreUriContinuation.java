/*
 * Holds the suspended state of the view model's getRegisterStoreUri. When the awaited work
 * finishes, invokeSuspend records the delivered value and calls the method again with this object,
 * which carries label and result.
 */
package app.dorrator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListNoShopViewModel", f = "MU13_13_NoticeListNoShopViewModel.kt", i = {}, l = {162}, m = "getRegisterStoreUri", n = {}, s = {})
public final class GetRegisterStoreUriContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DorraTorNoticeViewModel this$0;

    public GetRegisterStoreUriContinuation(DorraTorNoticeViewModel dorraTorNoticeViewModel, Continuation<? super GetRegisterStoreUriContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = dorraTorNoticeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The delivered value is stored before re-entering, so it is available through this
        // continuation when getRegisterStoreUri runs again.
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRegisterStoreUri(null, null, this);
    }
}
