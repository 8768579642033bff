package main;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.util.dialog.PushNotificationDialog;
import logging.AppLogger;

/**
 * The third of MainActivity's observer classes (with app.main.MainActivityObserver and
 * app.main.MainEventObserver): one instance per observed stream, chosen by caseId.
 * <ul>
 *   <li>3: pushDialogEvent (PushNotificationDialog.DialogData): shows the push notification dialog,
 *       once at a time (MainActivity.notificationDialogShown is cleared by its DialogCallback when
 *       a button of DIALOG_ID_NOTIFICATION_DIALOG is pressed).</li>
 *   <li>4: the navigate-up request MainActivity.onSupportNavigateUp posts when no back callback
 *       is enabled: the navigation host goes up one screen.</li>
 *   <li>5: the finish request MainActivity.onSupportNavigateUp posts on screens that don't
 *       notify onBackPressed: the activity finishes.</li>
 * </ul>
 */
public final class MainObserver implements Observer<Object> {
    public final MainActivity activity;
    public final int caseId;

    public MainObserver(MainActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public void onChanged(Object value) {
        switch (caseId) {
            case 3:
                showPushNotificationDialog((PushNotificationDialog.DialogData) value);
                return;
            case 4:
                AppLogger.log.debug("observe navigateUpEvent");
                Navigation.findNavController(activity, R.id.nav_host_fragment).navigateUp();
                return;
            case 5:
                AppLogger.log.debug("observe finishEvent");
                activity.finish();
                return;
            default:
                throw new IllegalArgumentException("MainObserver has no case " + caseId);
        }
    }

    private void showPushNotificationDialog(PushNotificationDialog.DialogData data) {
        AppLogger.log.debug("observe pushDialogEvent : " + data);
        // A null event and a second dialog while one is shown are dropped.
        if (data == null || activity.getNotificationDialogShown().getAndSet(true)) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("BUNDLE_KEY_ID", data.getId());
        args.putString("BUNDLE_KEY_TITLE", data.getTitle());
        args.putString("BUNDLE_KEY_MESSAGE", data.getMessage());
        args.putString("BUNDLE_KEY_POSITIVE_BUTTON", data.getPositiveButton());
        args.putString("BUNDLE_KEY_NEGATIVE_BUTTON", data.getNegativeButton());
        PushNotificationDialog dialog = new PushNotificationDialog();
        dialog.setArguments(args);
        // Without a second button the back key can't close it: a button press is the only way out.
        if (data.getNegativeButton() == null) {
            dialog.setCancelable(false);
        }
        dialog.show(activity.getSupportFragmentManager(), data.getTag().name());
    }
}
