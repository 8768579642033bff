/*
 * Holds the suspended state of the view model's requestGetMemberInfo so that it can resume after
 * its one suspension. On resumption it stores the result and calls back into that function with
 * this object.
 */
package app.settingnotification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationViewModel",
   f = "MU98_03_SettingNotificationViewModel.kt",
   l = {1357},
   m = "requestGetMemberInfo"
)
public final class RequestGetMemberInfoContinuation extends ContinuationImpl {
   public SettingNotificationViewModel savedViewModel;
   public int label;
   public Object result;
   public final SettingNotificationViewModel viewModel;

   public RequestGetMemberInfoContinuation(SettingNotificationViewModel viewModel, Continuation<? super RequestGetMemberInfoContinuation> continuation) {
      super((Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is kept on the object so the resumed function can read it.
      this.result = result;
      // sign bit tells the suspend function it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Null is passed for every argument except the view model and this continuation. The resumed
      // function must take what it needs from the saved fields.
      return SettingNotificationViewModel.requestGetMemberInfo(this.viewModel, null, null, this);
   }
}
