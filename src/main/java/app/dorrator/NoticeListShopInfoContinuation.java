/*
 * Resumption frame for the list view model's shopInfoAvailable suspend function. On resume it
 * stores the result, flags itself as resuming and calls fetchShopInfo again with this frame as its
 * continuation.
 */
package app.dorrator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListViewModel", f = "MU13_13_NoticeListViewModel.kt", l = {328}, m = "shopInfoAvailable")
public final class NoticeListShopInfoContinuation extends ContinuationImpl {
    // Value the suspended call resumed with, kept here for fetchShopInfo to read back.
    public Object result;
    public int labelBits;
    public final DorraTorNoticeListViewModel viewModel;

    public NoticeListShopInfoContinuation(DorraTorNoticeListViewModel dorraTorNoticeListViewModel, Continuation<? super NoticeListShopInfoContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = dorraTorNoticeListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelBits tells fetchShopInfo that it is being resumed through this
        // frame rather than called fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return DorraTorNoticeListViewModel.fetchShopInfo(this.viewModel, null, null, null, null, this);
    }
}
