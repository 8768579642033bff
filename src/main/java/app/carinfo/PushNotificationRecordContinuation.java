/*
 * Records an incoming push notification and forwards it. The view model's setPushNotificationInfo
 * stores the category, message and extra and returns a record ID. That ID is logged with the
 * category, then posted together with the original intent to the data repository's
 * pushNotificationEvent. Any failure is logged and nothing is posted. create and invoke copy all
 * five captured values into a new instance, and invoke runs the body at once on it.
 */
package app.carinfo;

import android.content.Intent;

import app.base2.BaseFragment;
import logging.AppLogger;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorFragment$observe$33$1",
   f = "MU00_01_RallaLorFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PushNotificationRecordContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Captured notification values. category, message and extra go unchanged to
   // setPushNotificationInfo; intent is only forwarded with the record ID.
   public final PushNotificationCategory category;
   public final Object extra;
   public final RallaLorFragment fragment;
   public final Intent intent;
   public final String message;

   public PushNotificationRecordContinuation(
      RallaLorFragment fragment, PushNotificationCategory category, String message, Object extra, Intent intent,
      Continuation<? super PushNotificationRecordContinuation> continuation
   ) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
      this.category = category;
      this.message = message;
      this.extra = extra;
      this.intent = intent;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      try {
         BaseFragment baseFragment = this.fragment;
         // The fourth argument is always true here. The returned ID links the stored record to the
         // intent that observers receive.
         int recordId = baseFragment.getViewModel().setPushNotificationInfo(this.category, this.message, this.extra, true);
         AppLogger.Companion logger = AppLogger.Companion;
         StringBuilder builder = new StringBuilder("Push Notification Record ID: ");
         builder.append(recordId);
         builder.append(", category[");
         builder.append((Object) this.category);
         builder.append(']');
         logger.debug(builder.toString());
         // Posting comes last, so a failure while storing or logging sends no event. Observers
         // receive a Pair of (boxed record ID, intent).
         this.fragment.getViewModel().dataRepository.pushNotificationEvent.postValue(new Pair<>(new Integer(recordId), this.intent));
      } catch (Throwable e) {
         AppLogger.Companion.exception(e);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new PushNotificationRecordContinuation(
         this.fragment, this.category, this.message, this.extra, this.intent, (Continuation) continuation
      );
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Continuation completion = (Continuation) continuation;
      PushNotificationRecordContinuation lambda = new PushNotificationRecordContinuation(
         this.fragment, this.category, this.message, this.extra, this.intent, completion
      );
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
