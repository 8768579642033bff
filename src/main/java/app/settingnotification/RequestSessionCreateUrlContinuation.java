package app.settingnotification;

/**
 * Holds the state of requestSessionCreateUrl while it is suspended. label records where to
 * continue, and result holds the value it resumes with.
 */
@dd.yHYNh_2(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationViewModel",
   f = "MU98_03_SettingNotificationViewModel.kt",
   l = {1416},
   m = "requestSessionCreateUrl"
)
public final class RequestSessionCreateUrlContinuation extends dd.JJQbJ_2 {
   public SettingNotificationViewModel savedViewModel;
   public int label;
   public Object result;
   public final SettingNotificationViewModel viewModel;

   public RequestSessionCreateUrlContinuation(SettingNotificationViewModel viewModel, bd.fpufA_2<? super RequestSessionCreateUrlContinuation> continuation) {
      super((bd.fpufA_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object Ki83Q(Object result) {
      this.result = result;
      // sign bit tells the suspend function it is being resumed
      this.label |= Integer.MIN_VALUE;
      // The null argument goes unused on resume, because the function takes its state from this
      // object.
      return SettingNotificationViewModel.requestSessionCreateUrl(this.viewModel, null, this);
   }
}
