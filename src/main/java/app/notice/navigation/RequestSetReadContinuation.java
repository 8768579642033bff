/*
 * Continuation for the suspend function requestSetReadDorraTorMail of
 * MU13_14_NoticeDetailViewModel. When the awaited call completes, invokeSuspend stores its result,
 * marks label and calls the function again with itself.
 */
package app.notice.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel",
   f = "MU13_14_NoticeDetailViewModel.kt",
   l = {260},
   m = "requestSetReadDorraTorMail"
)
public final class RequestSetReadContinuation extends ContinuationImpl {
   public MU13_14_NoticeDetailViewModel savedViewModel;
   public int label;
   public Object result;

   public final MU13_14_NoticeDetailViewModel viewModel;

   public RequestSetReadContinuation(MU13_14_NoticeDetailViewModel viewModel, Continuation<? super RequestSetReadContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function it is being resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      // Only this continuation carries state into the resumed call; the three other arguments are
      // passed as null, and the return value goes back to the coroutine machinery.
      return MU13_14_NoticeDetailViewModel.requestSetReadDorraTorMail(this.viewModel, null, null, null, this);
   }
}
