/*
 * Closes the dialog the holder keeps. It then either refreshes the saved-route detail screen or
 * shows an error toast, and in both cases clears the fragment's spotHolder afterwards.
 */
package callbacks;

import app.hmi.multimodal.SavedRouteDetailFragment;
import jp.co.ralmetro.hmi.R;

/**
 * Finishes a plan rename from its result code, where 0 means success, as ErrorReportRunnable does for the route dialog.
 */
public final class DialogResultRunnable implements Runnable {

    public final SavedRouteDetailFragment.PlanDialogHolder holder;

    public final int resultCode;

    public final int kind;

    public DialogResultRunnable(SavedRouteDetailFragment.PlanDialogHolder holder, int resultCode, int kind) {
        this.holder = holder;
        this.resultCode = resultCode;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The fragment is taken from the holder first, because the holder's dialog is dismissed on
        // the next line.
        SavedRouteDetailFragment fragment = holder.detailFragment;
        holder.dismissDialog();
        if (resultCode == 0) {
            fragment.updateScreen();
        } else {
            fragment.showToast(fragment.getString(R.string.nav_hmi_gpu002_ons_12_1));
        }
        fragment.spotHolder = null;
    }
}
