/*
 * Shows a non-cancelable dialog with close and try-out buttons and reports each press to the
 * parent fragment. onAttach casts the parent fragment to FirstTimeUpgradeListener and stores it in
 * listener. onCreateDialog inflates the layout and wires both buttons to dismiss the dialog and
 * then call the matching listener method. onStart clears the window background. The parent must
 * implement the listener interface: the cast throws otherwise, and the click handlers use listener
 * without a null check.
 */
package app.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

/**
 * First Time Upgrade Dialog.
 */
public class FirstTimeUpgradeDialogFragment extends BaseDialogFragment {
    /** TAG. */
    public static final String TAG = FirstTimeUpgradeDialogFragment.class.getName();

    /** Listener. */
    public FirstTimeUpgradeListener listener = null;

    @Override
    @SuppressLint("InflateParams")
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        setCancelable(false);
        // Starts as null so it can still be passed to the builder when neither a context nor an
        // activity is available.
        View dialogView = null;
        LayoutInflater inflater;
        // Falls back to the activity's inflater when there is no context. If neither is
        // available, dialogView stays null.
        if (getContext() != null) {
            inflater = LayoutInflater.from(getContext());
            dialogView = inflater.inflate(R.layout.nav_hmi_on_screen_display_first_time_upgrade_dialog, null);
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                inflater = activity.getLayoutInflater();
                dialogView = inflater.inflate(R.layout.nav_hmi_on_screen_display_first_time_upgrade_dialog, null);
            }
        }

        // button in close button
        final View.OnClickListener onClickListenerClose = (v) -> {
            dismiss();
            // Runs after dismiss, so the listener is called while the dialog is already closing;
            // requires onAttach to have found a parent fragment, since listener is still null
            // otherwise.
            listener.onClickCloseBtn(this);
        };

        // button in try out button
        final View.OnClickListener onClickListenerTryOut = (v) -> {
            dismiss();
            listener.onClickTryOutBtn(this);
        };

        // Buttons are wired only when a view was inflated; with a null view the builder still
        // creates an AlertDialog, just without the custom content.
        if (dialogView != null) {
            dialogView.findViewById(R.id.ons_dialog_close_btn).setOnClickListener(onClickListenerClose);
            dialogView.findViewById(R.id.ons_dialog_try_out_btn).setOnClickListener(onClickListenerTryOut);
        }
        // build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        return builder.create();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            // Throws ClassCastException if the parent fragment does not implement
            // FirstTimeUpgradeListener.
            listener = (FirstTimeUpgradeListener) parent;
        } else {
            // Without a parent fragment, listener stays null and button presses have no receiver.
            HmiLog.logError(TAG, "parentFragment is null at onAttach");
        }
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
     * First Time Upgrade Listener
     */
    public interface FirstTimeUpgradeListener {

        /**
         * close button clicked.
         *
         * @param dialogFragment the dialog Fragment
         */
        void onClickCloseBtn(final FirstTimeUpgradeDialogFragment dialogFragment);

        /**
         * try out button clicked.
         *
         * @param dialogFragment the dialog Fragment
         */
        void onClickTryOutBtn(final FirstTimeUpgradeDialogFragment dialogFragment);
    }

}
