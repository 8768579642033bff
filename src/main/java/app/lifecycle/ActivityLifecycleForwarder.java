/*
 * Turns each Android activity lifecycle callback into a task object and enqueues it on the shared
 * dispatcher. Pause and destroy share one task type, and so do start and stop; an integer kind
 * tells the two apart. Saving instance state is the only callback that waits for its task. It
 * gives the task a result holder and waits on it for a bundle to merge into the outgoing state.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
   public final EventDispatcher dispatcher;

   public ActivityLifecycleForwarder(EventDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedState) {
      this.dispatcher.enqueue(new ActivityCreatedTask(this, savedState, activity));
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      this.dispatcher.enqueue(new ActivityPausedOrDestroyedTask(this, activity, 1));
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      this.dispatcher.enqueue(new ActivityPausedOrDestroyedTask(this, activity, 0));
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      this.dispatcher.enqueue(new ActivityResumedTask(this, activity));
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      BundleResult result = new BundleResult();
      // The holder is created before the task is queued so that the task and this callback share
      // it: the task fills it, and awaitBundle below reads it with a limit of 50.
      this.dispatcher.enqueue(new JudgementApiResponseCache(this, activity, result));
      // copy the state produced by the task, if any, into the outgoing bundle
      Bundle saved = result.awaitBundle(50L);
      if(saved != null) {
         outState.putAll(saved);
      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      this.dispatcher.enqueue(new ActivityStateTask(this, activity, 0));
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      this.dispatcher.enqueue(new ActivityStateTask(this, activity, 1));
   }
}
