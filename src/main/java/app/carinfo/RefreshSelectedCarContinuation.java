/*
 * Reloads the currently selected car from the repository, pushes its state into the view model's
 * observable fields, then signals refreshEvent. With a car, hasSylevo becomes true, the brand is
 * posted, and the car name is looked up by service name and relation ID. Without a car, hasSylevo
 * becomes false and the brand is cleared. Any exception skips refreshEvent and instead posts an
 * internal error dialog.
 */
package app.carinfo;

import app.data.CurrentSelectedCar;
import logging.AppLogger;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorViewModel$refreshCurrentSelectedCar$1",
   f = "MU00_01_RallaLorViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RefreshSelectedCarContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RallaLorViewModel viewModel;

   public RefreshSelectedCarContinuation(RallaLorViewModel viewModel, Continuation<? super RefreshSelectedCarContinuation> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      try {
         CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
         if (selectedCar != null) {
            this.viewModel.hasSylevo.postValue(Boolean.TRUE);
            this.viewModel.internalBrand.postValue(selectedCar.getBrand());
            // A null name is not posted, so carName keeps its previous value. carName is also left
            // untouched when no car is selected.
            String carName = this.viewModel.repository.getCarName(selectedCar.serviceName, selectedCar.relationId);
            if (carName != null) {
               this.viewModel.carName.postValue(carName);
            }
         } else {
            this.viewModel.hasSylevo.postValue(Boolean.FALSE);
            this.viewModel.internalBrand.postValue(null);
         }

         // Posted after either branch, so observers re-read the fields whichever way the car
         // lookup went.
         this.viewModel.refreshEvent.postValue(Unit.INSTANCE);
      } catch (Throwable e) {
         AppLogger.Companion.error(e, "refresh current selected car error");
         // The error dialog uses message E50001 with the ERROR_DIALOG tag. It replaces
         // refreshEvent, which is never posted on this path.
         this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new RefreshSelectedCarContinuation(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Continuation completion = (Continuation) continuation;
      RefreshSelectedCarContinuation lambda = new RefreshSelectedCarContinuation(this.viewModel, completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
