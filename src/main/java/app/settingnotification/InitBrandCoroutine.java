package app.settingnotification;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * Sets the app-wide brand from the currently selected car. The body never suspends.
 */
@dd.yHYNh_2(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationViewModel$initBrand$1",
   f = "MU98_03_SettingNotificationViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitBrandCoroutine extends dd.Ki83Q_2 implements jd.VxeNP_2 {
   public final SettingNotificationViewModel viewModel;

   @Override
   public final Object Ki83Q(Object result) {
      af3d3.YeCHt_2.zkij4(result);

      // falls back to no brand when the selected car is missing or can't be read
      try {
         CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
         if (selectedCar == null) {
            BrandResources.COMPANION.setBrand(null);
         } else {
            BrandResources.COMPANION.setBrand(Brand.resolver.resolve(selectedCar.serviceName));
         }
      } catch (Throwable e) {
         // Catches Throwable, so a failure in the repository or in brand resolution also clears
         // the brand instead of propagating.
         BrandResources.COMPANION.setBrand(null);
      }

      return app.cast.VxeNP_2.DNRdD;
   }

   public InitBrandCoroutine(SettingNotificationViewModel viewModel, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
      super(2, (bd.fpufA_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
      // Returns a new coroutine bound to the same view model. The value argument is ignored.
      return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
   }

   @Override
   public final Object cCZJR(Object scope, Object continuation) {
      // Runs a fresh copy to completion right here and returns Unit. The scope argument is not
      // used.
      InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
      app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
      coroutine.Ki83Q(unit);
      return unit;
   }
}
