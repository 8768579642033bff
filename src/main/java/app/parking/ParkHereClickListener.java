/*
 * Handles the park-here tap on the parking detail screen. It logs a Tap_ParkHere event, then opens
 * the parking details URL as a VIEW intent.
 */
package app.parking;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.List;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.OperationLogger;

/**
 * 「停める」ボタン押下
 */
public final class ParkHereClickListener implements View.OnClickListener {
    public final ParkingDetailFragment fragment;

    public ParkHereClickListener(ParkingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        OperationLogger.getInstance().sendEvent(fragment.getScreenName(), "Tap_ParkHere", fragment.getCallerMethodName(), 256);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.parkingData.getParkingDetails().getUrl()));
        PackageManager packageManager = NaviEventDispatcher.getInstance().getContext().getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        // queryIntentActivities checks that at least one activity can handle the intent. With
        // none, the tap only logs, instead of startActivity throwing ActivityNotFoundException.
        if (activities.size() > 0) {
            fragment.startActivity(intent);
        }
    }
}
