/*
 * Coroutine body that sets the shared brand state from the repository's currently selected car for
 * TelneVelPanelModel. It clears the brand when there is no car. The model's initBrand launches it.
 * create and invoke each build a fresh copy bound to the same view model, and invokeSuspend does
 * all its work in one pass without suspending.
 */
package app.telnevel;

import app.di.BrandResources;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_34_RelateServices.MU00_01_34_RelateServicesPanelViewModel$initBrand$1",
   f = "MU00_01_34_RelateServicesPanelViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitBrandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   // Source of dataRepository, carried into every copy made by create and invoke.
   public final TelneVelPanelModel viewModel;

   public InitBrandSuspendLambda(TelneVelPanelModel viewModel, Continuation<? super InitBrandSuspendLambda> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new InitBrandSuspendLambda(this.viewModel, (Continuation<? super InitBrandSuspendLambda>)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The copy runs at once, and Unit is returned whatever invokeSuspend produced.
      InitBrandSuspendLambda lambda = new InitBrandSuspendLambda(this.viewModel, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   // Applies the brand of the currently selected car, or none when it can't be read.
   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume value is rethrown here, before the brand is touched.
      ResultKt.throwOnFailure(result);

      try {
         CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
         if (car == null) {
            BrandResources.companion.setBrandState((Brand)null);
         } else {
            // The brand is resolved from the car's service name.
            BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(car.serviceName));
         }
      } catch (Throwable error) {
         // Errors from reading the car or resolving its brand do not propagate and leave the brand
         // cleared.
         BrandResources.companion.setBrandState((Brand)null);
      }

      return Unit.INSTANCE;
   }
}
