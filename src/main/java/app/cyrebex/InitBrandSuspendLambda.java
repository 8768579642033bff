/*
 * A coroutine body that resolves the brand of the currently selected car. It reads the car from
 * the view model's repository and stores the brand resolved from the car's service name in
 * BrandResources, or null when no car is selected. create and invoke each build a fresh instance
 * bound to the same view model. invokeSuspend does all the work in one call, with no suspension
 * point.
 */
package app.cyrebex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateViewModel$initBrand$1",
   f = "MU71_02_CyreBexStateViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitBrandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CyreBexStateViewModel viewModel;

   public InitBrandSuspendLambda(CyreBexStateViewModel viewModel, Continuation<? super InitBrandSuspendLambda> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each coroutine start gets its own instance; the value argument is not used.
      return (Continuation<Unit>) (Continuation)(new InitBrandSuspendLambda(this.viewModel, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      // Runs the body directly with Unit and returns Unit, so whatever invokeSuspend returns is
      // not passed on.
      InitBrandSuspendLambda lambda = new InitBrandSuspendLambda(this.viewModel, continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine resumed with a failure, before any brand state is touched.
      ResultKt.throwOnFailure(result);

      // Any failure while resolving the brand leaves it unset
      try {
         CurrentSelectedCar selected = this.viewModel.repository.getCurrentSelectedCar();
         if (selected == null) {
            // No selected car clears the brand rather than keeping one set earlier.
            BrandResources.companion.setBrandState(null);
         } else {
            BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selected.serviceName));
         }
      } catch (Throwable e) {
         BrandResources.companion.setBrandState(null);
      }

      return Unit.INSTANCE;
   }
}
