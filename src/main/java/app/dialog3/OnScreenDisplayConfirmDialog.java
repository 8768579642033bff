/*
 * Shows a non-cancelable message dialog with one or two buttons, configured from its arguments,
 * and forwards each press to the parent fragment. onAttach casts the parent to
 * OnScreenDisplayConfirmListener and passes it this dialog through register. onCreateDialog reads
 * MSG_ID, SET_BTN_LIST and SET_ERASE_YOUR_SELF to choose the button layout and to decide whether a
 * press closes the dialog itself. onStopVoiceGuideClick acts like a primary press, but only in the
 * two-button layout. The listener is called after any dismiss.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

/**
 * On Screen Display Confirm Dialog.
 */
public class OnScreenDisplayConfirmDialog extends BaseDialogFragment {
    /** TAG. */
    public static final String TAG = OnScreenDisplayConfirmDialog.class.getName();

    /** Host Fragment. */
    public OnScreenDisplayConfirmListener listener = null;

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        setCancelable(false);
        // on screen display dialog
        View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.nav_hmi_on_screen_display_dialog, null);
        // set dialog view
        int msgId = getArguments().getInt("MSG_ID");
        // Holds string resource ids: index 0 is the primary or only caption, index 1 the
        // secondary. The list needs at least two entries because get(1) is read unconditionally.
        // Example: [okId, null] shows one button captioned okId; [yesId, noId] shows two buttons.
        ArrayList<Integer> setBtnList = getArguments().getIntegerArrayList("SET_BTN_LIST");
        ((TextView) dialogView.findViewById(R.id.ons_dialog_txt)).setText(msgId);
        if (setBtnList.get(1) == null) {
            dialogView.findViewById(R.id.ons_dialog_one_btn_frame).setVisibility(View.VISIBLE);
            ((TextView) dialogView.findViewById(R.id.ons_dialog_one_btn))
                    .setText(setBtnList.get(0));
            dialogView.findViewById(R.id.ons_dialog_two_btn_frame).setVisibility(View.GONE);
        } else {
            // In two-button mode the single button view itself is hidden rather than its frame.
            dialogView.findViewById(R.id.ons_dialog_one_btn).setVisibility(View.GONE);
            ((TextView) dialogView.findViewById(R.id.ons_dialog_primary_btn))
                    .setText(setBtnList.get(0));
            ((TextView) dialogView.findViewById(R.id.ons_dialog_secondary_btn))
                    .setText(setBtnList.get(1));
            dialogView.findViewById(R.id.ons_dialog_two_btn_frame).setVisibility(View.VISIBLE);
        }
        // button in primary
        final View.OnClickListener onClickListenerSimple = (view) -> {
            // When SET_ERASE_YOUR_SELF is true, the press leaves the dialog open. The value is
            // unboxed, so a missing key throws NullPointerException.
            if (!(Boolean) getArguments().get("SET_ERASE_YOUR_SELF")) {
                dismiss();
            }
            listener.onPrimaryClick(this);
        };

        // button in secondary
        final View.OnClickListener onClickListenerDual = (view) -> {
            if (!(Boolean) getArguments().get("SET_ERASE_YOUR_SELF")) {
                dismiss();
            }
            listener.onSecondaryClick(this);
        };

        // The primary button and the single button share one handler, so both report
        // onPrimaryClick.
        dialogView.findViewById(R.id.ons_dialog_primary_btn).setOnClickListener(onClickListenerSimple);
        dialogView.findViewById(R.id.ons_dialog_one_btn).setOnClickListener(onClickListenerSimple);
        dialogView.findViewById(R.id.ons_dialog_secondary_btn).setOnClickListener(onClickListenerDual);
        // build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        return builder.create();
    }

    /**
     * Acts only when index 1 of the button list is non-null, i.e. in the two-button layout. It
     * always dismisses here, regardless of SET_ERASE_YOUR_SELF, and then reports a primary press.
     * With one button or no arguments it does nothing.
     */
    @Override
    public final void onStopVoiceGuideClick() {
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<Integer> setBtnList = args.getIntegerArrayList("SET_BTN_LIST");
            if (setBtnList != null && setBtnList.size() > 1 && setBtnList.get(1) != null) {
                dismiss();
                if (listener != null) {
                    listener.onPrimaryClick(this);
                }
            }
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The parent fragment must implement OnScreenDisplayConfirmListener; a missing parent
        // makes register throw NullPointerException.
        listener = (OnScreenDisplayConfirmListener) getParentFragment();
        // onAttach runs before onCreateDialog, so the parent receives this instance before any
        // button can be pressed.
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

    /**
     * On Screen Display Confirm Dialog Listener.
     */
    public interface OnScreenDisplayConfirmListener {

        /**
         * register.
         * @param dialogFragment the dialog Fragment
         */
        void register(final OnScreenDisplayConfirmDialog dialogFragment);

        /**
         * button in secondary.
         * @param dialogFragment the dialog Fragment
         */
        void onSecondaryClick(final OnScreenDisplayConfirmDialog dialogFragment);

        /**
         * button in primary.
         * @param dialogFragment the dialog Fragment
         */
        void onPrimaryClick(final OnScreenDisplayConfirmDialog dialogFragment);
    }
}
