/*
 * Queued for activity start and stop callbacks; when run, it reports the activity to the
 * dispatcher's receiver along with the inherited event time.
 */
package app.lifecycle;

import android.app.Activity;

import java.util.Objects;

import holder.ValueHolder;

public final class ActivityStateTask extends CarInfo2 {
   public final Activity activity;
   public final int kind;
   public final ActivityLifecycleForwarder owner;


   public ActivityStateTask(ActivityLifecycleForwarder owner, Activity activity, int kind) {
      super(owner.dispatcher, true);
      this.kind = kind;
      this.owner = owner;
      this.activity = activity;
   }

   // kind 0 reports a started activity, any other kind a stopped one
   @Override
   public final void perform() {
      switch(this.kind) {
      case 0:
         ActivityEventReceiver startReceiver = this.owner.dispatcher.receiver;
         // The receiver is read when the task runs, not when it was queued, so a missing receiver
         // at that point throws NullPointerException with the message "null reference".
         Objects.requireNonNull(startReceiver, "null reference");
         Activity startedActivity = this.activity;
         // A new ValueHolder wraps the activity for each report.
         startReceiver.onActivityStarted(new ValueHolder<>(startedActivity), eventTime);
         return;
      default:
         ActivityEventReceiver stopReceiver = this.owner.dispatcher.receiver;
         Objects.requireNonNull(stopReceiver, "null reference");
         Activity stoppedActivity = this.activity;
         stopReceiver.onActivityStopped(new ValueHolder<>(stoppedActivity), eventTime);
         return;
      }
   }
}
