/*
 * Dialog cancel listener that ends the capture by calling finish on the given CaptureManager
 * whenever the dialog is cancelled.
 */
package app.qrscan;

import android.content.DialogInterface;
import com.journeyapps.barcodescanner.CaptureManager;


public final class CancelListener implements DialogInterface.OnCancelListener {
    public final CaptureManager view;

    public CancelListener(CaptureManager target) {
        this.view = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.view.finish();
    }
}
