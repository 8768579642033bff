package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_08_AlertNotification;

import androidx.lifecycle.Observer;

import app.memory.MessageFormatter;
import logging.AppLogger;

/**
 * The alert notification screen's observer of AlertNotificationViewModel.displayTitle: shows the category title as
 * the activity's title and then the alert. Taken out of the observer class that R8 had merged for many fragments
 * (app.selbevik.FragmentEventObserver, its case 18).
 */
public final class AlertTitleObserver implements Observer<Object> {
    public final MU71_08_AlertNotificationFragment owner;

    public AlertTitleObserver(MU71_08_AlertNotificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object data) {
                MU71_08_AlertNotificationFragment alertFragment = (MU71_08_AlertNotificationFragment) owner;
                String alertTitle = (String) data;
                AppLogger.ErrorLogger.debug(MessageFormatter.format("displayTitle event : ", alertTitle));
                // The title is published before alertVisible turns true, so the view never shows
                // an old title.
                alertFragment.getViewModel().titleLiveData.setValue(alertTitle);
                alertFragment.getAlertViewModel().alertVisible.setValue(Boolean.TRUE);
    }
}
