package app.settingnotification;

import kd.ZNdyD_2;

/**
 * Suspension state for requestGetNotificationSettings. Besides label and result, it keeps the
 * locals the function still needs after it resumes.
 */
@dd.yHYNh_2(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationViewModel",
   f = "MU98_03_SettingNotificationViewModel.kt",
   l = {1235},
   m = "requestGetNotificationSettings"
)
public final class RequestGetNotificationSettingsContinuation extends dd.JJQbJ_2 {
   public int label;
   // These fields hold the function's locals while it is suspended.
   public String authorityType;
   public String lastRelationId;
   public SettingNotificationViewModel savedViewModel;
   public String relationId;
   public ZNdyD_2 notificationSettings;
   public String serviceName;
   public String lastServiceName;
   public Object result;
   public final SettingNotificationViewModel viewModel;

   public RequestGetNotificationSettingsContinuation(SettingNotificationViewModel viewModel, bd.fpufA_2<? super RequestGetNotificationSettingsContinuation> continuation) {
      super((bd.fpufA_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object Ki83Q(Object result) {
      this.result = result;
      // sign bit tells the suspend function it is being resumed
      this.label |= Integer.MIN_VALUE;
      // The nulls are placeholders. On resume the function restores its values from the fields
      // above.
      return SettingNotificationViewModel.requestGetNotificationSettings(this.viewModel, null, null, null, null, this);
   }
}
