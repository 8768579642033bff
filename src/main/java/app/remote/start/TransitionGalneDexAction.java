/*
 * Suspendable body that looks up the distributing entry with kind value "311-027" in the view
 * model's repository. It then either posts a GalneDex navigation or launches a RemoteStateAction.
 * A missing entry, or one whose result value is 1, leads to GalneDexNav(false) on navigateEvent.
 * Any other result value starts a separate coroutine on the IO dispatcher in the view model scope.
 * Each call of create or invoke makes a new instance that shares the same view model.
 */
package app.remote.start;


import app.home.filter.GalneDexNav;
import logging.AppLogger;



import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;



import java.util.Iterator;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_70_RemoteStart.MU00_01_70_RemoteStartPanelViewModel$transitionGalneDex$1",
   f = "MU00_01_70_RemoteStartPanelViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TransitionGalneDexAction extends SuspendLambda implements Function2<Object, Object, Object> {
   // Supplies the repository that is read, the navigateEvent that is posted to and the scope for
   // the follow-up launch. create and invoke pass it on to every new instance.
   public final RemoteStartPanelViewModel viewModel;

   public TransitionGalneDexAction(RemoteStartPanelViewModel viewModel, Continuation<? super TransitionGalneDexAction> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Passes the same view model to the new instance. The value argument is unused.
      return (Continuation<Unit>) (Continuation) new TransitionGalneDexAction(this.viewModel, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // getDistributings may return null. That case and a list without the kind both leave
      // distributing null.
      Iterable distributings = this.viewModel.dataRepository.getDistributings();
      DATA311_Distributing distributing;
      if (distributings != null) {
         Iterator iterator = distributings.iterator();

         // Takes the first entry with kind value "311-027", and any later duplicates are ignored.
         while(true) {
            Object candidate;
            if (iterator.hasNext()) {
               candidate = iterator.next();
               if (!Intrinsics.areEqual(((DATA311_Distributing)candidate).getKindValue(), "311-027")) {
                  continue;
               }
            } else {
               candidate = null;
            }

            distributing = (DATA311_Distributing)candidate;
            break;
         }
      } else {
         distributing = null;
      }

      // A missing entry counts as allowed; only a present entry with another status is denied.
      if (distributing == null || distributing.getResultValue() == 1) {
         AppLogger.INSTANCE.log("transitionGalneDex location service allow");
         // postValue delivers the value on the main thread, so this call is valid from the IO
         // thread.
         this.viewModel.navigateEvent.postValue(new GalneDexNav(false));
      } else {
         AppLogger.INSTANCE.log("transitionGalneDex location service denied");
         RemoteStartPanelViewModel viewModel = this.viewModel;
         // The launched job is neither awaited nor kept. This body returns at once while
         // RemoteStateAction runs separately on the IO dispatcher.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoteStateAction(viewModel, null));
      }

      return Unit.INSTANCE;
   }

   // Runs the body directly on a fresh instance and always returns the unit value. Anything invokeSuspend
   // returns is ignored.
   @Override
   public final Object invoke(Object scope, Object completion) {
      TransitionGalneDexAction action = new TransitionGalneDexAction(this.viewModel, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}
