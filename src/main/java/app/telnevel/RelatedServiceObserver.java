package app.telnevel;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.base2.ExceptionConcat;
import app.memory.MessageFormatter;
import logging.AppLogger;

/**
 * The related-services panel's observer of its URL event: opens the URL in a VIEW intent. Taken
 * out of the observer class that R8 had merged for many fragments (app/biometric/EventObserver,
 * its case 5).
 */
public final class RelatedServiceObserver implements Observer<Object> {
    public final TelneVelPanelFragment target;

    public RelatedServiceObserver(TelneVelPanelFragment target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        TelneVelPanelFragment telneVelPanelFragment = this.target;
        String str2 = (String) obj;
        AppLogger.logger.debug(MessageFormatter.format("relatedServiceEvent : ", str2));
        // Any exception from parsing the URL or starting the VIEW activity is logged
        // and swallowed, so the screen stays up. This covers a null URL and the case
        // where no app handles the intent.
        try {
            telneVelPanelFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
        } catch (Exception e) {
            AppLogger.logger.error(ExceptionConcat.concat("relatedServiceEvent ", e));
        }
    }
}
