/*
 * Finishes a route-dialog operation once its result code is known, and always dismisses the
 * holder's dialog first. On code 0 it shows a message dialog and leaves the detail screen. On any
 * other code it shows an error toast and clears the fragment's routeHolder, so that a new
 * confirmation can be started.
 */
package app.settings;

import app.dialog3.ProgressDialogFragment;
import app.hmi.multimodal.SavedRouteDetailFragment;
import jp.co.ralmetro.hmi.R;

public final class ErrorReportRunnable implements Runnable {

    public final SavedRouteDetailFragment.RouteDialogHolder holder;

    public final int resultCode;

    @Override
    public final void run() {
        SavedRouteDetailFragment.RouteDialogHolder holder = this.holder;
        int resultCode = this.resultCode;
        holder.detailFragment.getScreenName();
        // Only 0 counts as success, so codes such as 1 or -1 both take the error branch.
        boolean succeeded = resultCode == 0;
        holder.dismissDialog();
        if (succeeded) {
            holder.detailFragment.showMessageDialog((String) null, (String) null, (ProgressDialogFragment.ProgressDialogButtonListener) null);
            holder.detailFragment.onBackTapped();
        } else {
            holder.detailFragment.showToast(holder.detailFragment.getString(R.string.nav_hmi_gpu002_ons_12_1));
            holder.detailFragment.routeHolder = null;
        }
        holder.detailFragment.getScreenName();
    }

    public ErrorReportRunnable(SavedRouteDetailFragment.RouteDialogHolder routeDialogHolder, int i) {
        this.holder = routeDialogHolder;
        this.resultCode = i;
    }
}
