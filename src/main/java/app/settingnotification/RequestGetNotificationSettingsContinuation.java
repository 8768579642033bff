/*
 * Holds the suspended state of requestGetNotificationSettings: the view model and the service,
 * relation and authority strings, earlier values and a shared settings reference. When the
 * coroutine resumes, it calls back into that function with this object.
 */
package app.settingnotification;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationViewModel",
   f = "MU98_03_SettingNotificationViewModel.kt",
   l = {1235},
   m = "requestGetNotificationSettings"
)
public final class RequestGetNotificationSettingsContinuation extends ContinuationImpl {
   public int label;
   public String authorityType;
   public String lastRelationId;
   public SettingNotificationViewModel savedViewModel;
   public String relationId;
   // Because the holder is shared, values written into it before the suspension are still visible
   // after resuming.
   public Ref.ObjectRef notificationSettings;
   public String serviceName;
   public String lastServiceName;
   public Object result;
   public final SettingNotificationViewModel viewModel;

   public RequestGetNotificationSettingsContinuation(SettingNotificationViewModel viewModel, Continuation<? super RequestGetNotificationSettingsContinuation> continuation) {
      super((Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the result so the resumed function can read it.
      this.result = result;
      // sign bit tells the suspend function it is being resumed
      this.label |= Integer.MIN_VALUE;
      // All four string arguments are passed as null. After resumption the function depends on the
      // values saved in the fields above.
      return SettingNotificationViewModel.requestGetNotificationSettings(this.viewModel, null, null, null, null, this);
   }
}
