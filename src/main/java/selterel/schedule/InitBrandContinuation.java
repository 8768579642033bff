/*
 * Resolves the brand of the currently selected car and stores it as the shared brand state in
 * BrandResources.companion, or stores null when no car is selected or the lookup throws. It runs
 * as a coroutine body bound to one ReserveScheduleViewModel, whose dataRepository supplies the
 * car. create and invoke each build a fresh instance around the same view model.
 */
package selterel.schedule;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList.MU73_03_ReserveScheduleListViewModel$initBrand$1",
   f = "MU73_03_ReserveScheduleListViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ReserveScheduleViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any brand state is touched.
      ResultKt.throwOnFailure(result);

      try {
         CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
         if (car == null) {
            BrandResources.companion.setBrandState((Brand)null);
         } else {
            BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(car.serviceName));
         }
      } catch (Throwable e) {
         // Any error from the repository or from resolving the service name leaves the brand state
         // null rather than unchanged.
         BrandResources.companion.setBrandState((Brand)null);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs the body at once on a new instance and returns Unit, which is also the body's only
      // result.
      InitBrandContinuation continuation = new InitBrandContinuation(this.viewModel, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   public InitBrandContinuation(ReserveScheduleViewModel viewModel, Continuation<? super InitBrandContinuation> completion) {
      // The 2 is the arity of this lambda, matching the two arguments of invoke.
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) completion);
   }
}
