/*
 * Runnable that plays the NotificationTipOut animation on a banner view with a 1000 ms duration,
 * then removes that view from the activity's container.
 */
package app.main;

import android.view.View;

import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.util.notification.AnimatorInit;

import app.notification.animation.AnimatorController;
import timber.log.Timber;

public final class PushViewRemover implements Runnable {
    public final View view;
    public final MainActivity activity;
    public final long delayMillis;

    public PushViewRemover(View view, MainActivity activity, long delayMillis) {
        this.view = view;
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        View view = this.view;
        MainActivity activity = this.activity;
        long delayMillis = this.delayMillis;

        AnimatorController animatorController = new AnimatorController(AnimatorInit.NotificationTipOut);
        animatorController.duration = 1000L;
        animatorController.play(view);
        // removeView runs right after play is called, and only when the container has children;
        // delayMillis is used only in the log line.
        if (activity.getBinding().container.getChildCount() != 0) {
            Timber.Forest.d("addPushView This time child remove : " + view + ", seconds : " + delayMillis);
            activity.getBinding().container.removeView(view);
        }
    }
}
