/*
 * Shows a message dialog on the multimodal detail list screen and removes its route from the
 * dispatcher, both at most once. hasSubRoutes false triggers both and is then set true, so later
 * runs do nothing. The button listener overrides nothing.
 */
package app.parking;

import app.dialog3.ProgressDialogFragment;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import multimodal.MultiModalDetailListFragment;

public final class ShowNoticeRunnable implements Runnable {
    public final MultiModalDetailListFragment dialogHost;

    public ShowNoticeRunnable(MultiModalDetailListFragment fragment) {
        this.dialogHost = fragment;
    }

    @Override
    public void run() {
        if (!dialogHost.hasSubRoutes) {
            dialogHost.showMessageDialog(dialogHost.getString(R.string.nav_hmi_mmdl008_fsm_00_XX_1), dialogHost.getString(R.string.nav_hmi_mmdl008_fsm_00_XX_2), new ProgressDialogFragment.ProgressDialogButtonListener() {});
            NaviEventDispatcher.getInstance().removeRoute(dialogHost.routeData.routeInfo);
            dialogHost.hasSubRoutes = true;
        }
    }
}
