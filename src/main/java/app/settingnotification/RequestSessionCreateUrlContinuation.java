/*
 * Holds the suspended state of the view model's requestSessionCreateUrl. When the coroutine
 * resumes, it records the result and calls that function again, passing itself, so execution
 * continues from where it stopped.
 */
package app.settingnotification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationViewModel",
   f = "MU98_03_SettingNotificationViewModel.kt",
   l = {1416},
   m = "requestSessionCreateUrl"
)
public final class RequestSessionCreateUrlContinuation extends ContinuationImpl {
   public SettingNotificationViewModel savedViewModel;
   public int label;
   public Object result;
   public final SettingNotificationViewModel viewModel;

   public RequestSessionCreateUrlContinuation(SettingNotificationViewModel viewModel, Continuation<? super RequestSessionCreateUrlContinuation> continuation) {
      super((Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is kept here for the resumed call to read.
      this.result = result;
      // sign bit tells the suspend function it is being resumed
      this.label |= Integer.MIN_VALUE;
      // This calls through the instance and also passes it as an argument, with null as the middle
      // argument. The resumed function must rely on the saved state.
      return this.viewModel.requestSessionCreateUrl(this.viewModel, null, this);
   }
}
