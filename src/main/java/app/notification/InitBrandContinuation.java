/*
 * Coroutine body that looks up the currently selected car and publishes the resolved brand through
 * BrandResources.companion.setBrandState. invoke uses create to build a fresh instance bound to
 * the same view model, then runs invokeSuspend once with Unit. The body has no suspension points,
 * so a single call runs it to completion and returns Unit. Any exception from the lookup or from
 * brand resolution is caught, and the brand state is reset to null.
 */
package app.notification;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_17_SettingSecurity.MU98_17_SettingSecurityViewModel$initBrand$1",
   f = "MU98_17_SettingSecurityViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   public final NotificationSettingViewModel viewModel;


   // Sets the current brand from the selected car's service name. With no selected car the brand
   // becomes null.
   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows at once if the coroutine was resumed with a failure result, before any lookup
      // runs.
      ResultKt.throwOnFailure($result);

      try {
         CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
         Brand brand;
         if(selectedCar == null) {
            brand = null;
         } else {
            brand = Brand.BrandResolver.fromServiceName(selectedCar.serviceName);
         }

         BrandResources.companion.setBrandState(brand);
      } catch (Throwable e) {
         // Any throwable, including one from fromServiceName, clears the brand state and is not
         // propagated.
         BrandResources.companion.setBrandState((Brand)null);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation continuation = (Continuation)p2;
      return ((InitBrandContinuation)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public InitBrandContinuation(NotificationSettingViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored, and each call yields a new instance that shares the view
      // model.
      return (Continuation)(new InitBrandContinuation(this.viewModel, completion));
   }
}
