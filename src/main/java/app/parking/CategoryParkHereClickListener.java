/*
 * Handles the park-here tap on the parking category detail screen: it records the tap through
 * OperationLogger, then opens the fragment's booking URL in an app that can view it.
 */
package app.parking;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.OperationLogger;

public final class CategoryParkHereClickListener implements View.OnClickListener {
    public final ParkingCategoryDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        OperationLogger.getInstance().sendEvent(this.fragment.getScreenName(), "Tap_ParkHere", this.fragment.getCallerMethodName(), 256);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.bookingUrl));
        // Starting only when some activity resolves the intent skips the launch on a device
        // without a handler instead of throwing ActivityNotFoundException.
        if (NaviEventDispatcher.getInstance().getContext().getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            this.fragment.startActivity(intent);
        }
    }

    public CategoryParkHereClickListener(ParkingCategoryDetailFragment parkingCategoryDetailFragment) {
        this.fragment = parkingCategoryDetailFragment;
    }
}
