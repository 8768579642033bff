package app.settingnotification;

/**
 * Keeps the state of requestGetMemberInfo across a suspension. label marks the resume point, and
 * result holds the resumed value.
 */
@dd.yHYNh_2(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationViewModel",
   f = "MU98_03_SettingNotificationViewModel.kt",
   l = {1357},
   m = "requestGetMemberInfo"
)
public final class RequestGetMemberInfoContinuation extends dd.JJQbJ_2 {
   public SettingNotificationViewModel savedViewModel;
   public int label;
   public Object result;
   public final SettingNotificationViewModel viewModel;

   public RequestGetMemberInfoContinuation(SettingNotificationViewModel viewModel, bd.fpufA_2<? super RequestGetMemberInfoContinuation> continuation) {
      super((bd.fpufA_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object Ki83Q(Object result) {
      this.result = result;
      // sign bit tells the suspend function it is being resumed
      this.label |= Integer.MIN_VALUE;
      // The null arguments are not read on resume. State comes from this object instead.
      return SettingNotificationViewModel.requestGetMemberInfo(this.viewModel, null, null, this);
   }
}
