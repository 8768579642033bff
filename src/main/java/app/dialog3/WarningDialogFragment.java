/*
 * Shows a non-cancelable warning with a message, a check box caption and an OK button, taking
 * every text from string resource ids in the arguments. onAttach casts the parent fragment to
 * WarningDialogListener and registers this dialog, so listener is set before onCreateDialog wires
 * the handlers. Each check box toggle is reported at once through onCheckedChange. OK dismisses
 * the dialog and then calls onOkClick. onStart makes the window background transparent.
 */
package app.dialog3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

/**
 * Warning Dialog.
 */
public class WarningDialogFragment extends BaseDialogFragment {

    /** TAG. */
    public static final String TAG = WarningDialogFragment.class.getName();

    /**
     * WarningDialogListener.
     */
    public interface WarningDialogListener {
        /**
         * register.
         * @param dialogFragment the dialog Fragment
         */
        void register(final WarningDialogFragment dialogFragment);

        /**
         * OK button clicked.
         * @param dialogFragment the dialog Fragment
         */
        void onOkClick(final WarningDialogFragment dialogFragment);

        /**
         * check box changed.
         * @param dialogFragment the dialog Fragment
         * @param isChecked     isChecked
         */
        void onCheckedChange(final WarningDialogFragment dialogFragment, final boolean isChecked);

    }

    /** Host Fragment. */
    public WarningDialogListener listener = null;

    @Override
    @SuppressLint("InflateParams")
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        setCancelable(false);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.nav_hmi_warning_dialog, null);
        TextView messageView = (TextView) dialogView.findViewById(R.id.ons_dialog_txt);
        TextView checkBoxView = (TextView) dialogView.findViewById(R.id.ons_dialog_checkbox_txt);
        // set dialog view
        int msgId = getArguments().getInt("MSG_ID");
        // MSG_ID and CHECK_BOX_ID must both be string resource ids; getInt gives 0 for a missing
        // key.
        int checkBoxId = getArguments().getInt("CHECK_BOX_ID");
        messageView.setText(msgId);
        checkBoxView.setText(checkBoxId);

        CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.ons_dialog_checkbox);
        // button in checkBox
        final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (button, isChecked) ->
                listener.onCheckedChange(this, isChecked);
        // The listener is attached after inflation, so the check box's initial state from the
        // layout is never reported; only later changes are.
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);

        final View.OnClickListener onClickListener = (v) -> {
            // Dismiss runs before the callback, so onOkClick runs while the dialog is already
            // closing.
            dismiss();
            listener.onOkClick(this);
        };

        // button in OK button
        dialogView.findViewById(R.id.ons_dialog_ok_btn).setOnClickListener(onClickListener);

        // build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        return builder.create();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

        // The parent fragment must implement WarningDialogListener; a missing parent leaves
        // listener null, and register then throws NullPointerException.
        listener = (WarningDialogListener) getParentFragment();
        listener.register(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background leaves only the inflated layout visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            } else {
                HmiLog.logError(TAG, "window is null at onStart");
            }
        } else {
            HmiLog.logError(TAG, "dialog is null at onStart");
        }
    }
}
