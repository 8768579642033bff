/*
 * Continuation for the suspend function requestCyreBexCarState of CyreBexStateViewModel. When the
 * awaited call completes, invokeSuspend stores its result, marks label and calls the function
 * again with itself, passing false for the flag.
 */
package app.cyrebex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateViewModel",
   f = "MU71_02_CyreBexStateViewModel.kt",
   l = {552},
   m = "requestCyreBexCarState"
)
public final class RequestCyreBexStateContinuation extends ContinuationImpl {
   public int label;
   public CyreBexStateViewModel savedViewModel;
   public boolean savedFlag;
   public Object result;

   public final CyreBexStateViewModel viewModel;

   public RequestCyreBexStateContinuation(CyreBexStateViewModel viewModel, Continuation<? super RequestCyreBexStateContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function it is being resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      // Returns whatever the re-entered call returns, either the suspension marker or the final
      // value, to the coroutine machinery that resumed this object.
      return CyreBexStateViewModel.requestCyreBexCarState(this.viewModel, false, this);
   }
}
