package app.qrscan;

import android.content.DialogInterface;

import com.journeyapps.barcodescanner.YeCHt_2;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final YeCHt_2 view;

    /**
     * A cancel of the dialog is forwarded to this target.
     */
    public CancelListener(YeCHt_2 target) {
        this.view = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.view.JJQbJ();
    }
}
