/*
 * Sets the shared brand state from the car currently selected in the view model's data repository.
 * When there is no car, or the lookup throws, the brand state is set to null. The body is a
 * coroutine lambda taking two arguments, and it contains no suspension point, so one call to
 * invokeSuspend finishes all the work. invoke builds a fresh instance for each run, bound to the
 * same view model.
 */
package app.settingnotification;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationViewModel$initBrand$1",
   f = "MU98_03_SettingNotificationViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SettingNotificationViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here before the try block, so it propagates and does not clear
      // the brand state.
      ResultKt.throwOnFailure(result);

      // falls back to no brand when the selected car is missing or can't be read
      try {
         CurrentSelectedCar selectedCar = this.viewModel.getDataRepository().getCurrentSelectedCar();
         if (selectedCar == null) {
            BrandResources.companion.setBrandState(null);
         } else {
            // The brand comes only from the car's serviceName. If fromServiceName throws, the
            // catch below sets the state to null.
            BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
         }
      } catch (Throwable e) {
         // Catching Throwable means any error in the repository or brand lookup ends with a null
         // brand and not a failed coroutine.
         BrandResources.companion.setBrandState(null);
      }

      return Unit.INSTANCE;
   }

   public InitBrandCoroutine(SettingNotificationViewModel viewModel, Continuation<? super InitBrandCoroutine> continuation) {
      // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // The incoming value is not used. The new instance shares only the view model reference.
      return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is discarded and Unit is returned, which works because the
      // body never suspends.
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
