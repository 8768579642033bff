/*
 * Continuation object handed to NotificationSettingViewModel.Companion.sendNotificationSettings.
 * Each time it resumes, invokeSuspend stores the resumed value in result and calls that function
 * again with this same object.
 */
package app.notification;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_17_SettingSecurity.MU98_17_SettingSecurityViewModel",
   f = "MU98_17_SettingSecurityViewModel.kt",
   l = {1183, 1192},
   m = "requestKpi"
)
public final class RequestKpiContinuation extends ContinuationImpl {

   public Bundle bundle;
   public ArrayList items;
   public NotificationSettingViewModel savedViewModel;
   public int label;
   public Object result;
   public final NotificationSettingViewModel viewModel;


   public RequestKpiContinuation(NotificationSettingViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   // Stores the result, flags the state as resumed and re-enters the suspended function.
   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit flags this call as a resumption rather than a fresh start; the OR
      // leaves the lower bits of label unchanged.
      this.label |= Integer.MIN_VALUE;
      return NotificationSettingViewModel.Companion.sendNotificationSettings(this.viewModel, this);
   }
}
