package jp.co.melneren.mytoyotaplus.activity;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * MainActivity.onStart's listener for the pending dynamic link (moved out of the merged callback
 * app.notify.DispatchingCallback, where it was kind 12): an app start from a link is reported as
 * an analytics event.
 */
public final class DynamicLinkSuccessListener implements OnSuccessListener {
    public final Object owner;

    public DynamicLinkSuccessListener(MainActivity activity) {
        owner = activity;
    }

    @Override
    public final void onSuccess(Object pendingDynamicLinkData) {
        MainActivity activity = (MainActivity) owner;
        PendingDynamicLinkData data = (PendingDynamicLinkData) pendingDynamicLinkData;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null at any step from data to deep link skips the analytics event without logging.
        if (data != null) {
            Uri uri = data.getLink();
            if (uri != null) {
                AppLogger.ErrorLogger.log("onStart dynamicLinks: " + uri);
                activity.getViewModel().sendStartAppFromExternalAnalyticsEvent(uri, true);
            }
        }
    }

}
