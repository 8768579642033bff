/*
 * Builds a non-cancelable caution dialog whose only text is a string resource id taken from the
 * arguments, and gives its window a transparent background once it starts. onCreateDialog inflates
 * the layout and wraps it in an AlertDialog. onStart runs after that dialog exists and only logs
 * an error when the dialog or its window is missing.
 */
package app.dialog3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

/**
 * Caution Dialog.
 */
public class CautionDialogFragment extends BaseDialogFragment {

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        setCancelable(false);
        // set dialog view
        View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.nav_hmi_on_screen_display_caution_dialog, null);
        TextView messageView = (TextView) dialogView.findViewById(R.id.ons_caution_dialog_txt);
        // MSG_ID_KEY must hold a string resource id; getInt returns 0 when the key is absent, and
        // setText(int) then looks up 0 as a resource id.
        int messageStc = getArguments().getInt("MSG_ID_KEY");
        messageView.setText(messageStc);

        // build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The builder gets no title or buttons, so the inflated layout is the whole dialog
        // content.
        builder.setView(dialogView);
        return builder.create();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background means only the inflated layout is drawn, not the
                // window's default background.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            } else {
                HmiLog.logError("BaseDialogFragment", "window is null at onStart");
            }
        } else {
            HmiLog.logError("BaseDialogFragment", "dialog is null at onStart");
        }
    }

}
