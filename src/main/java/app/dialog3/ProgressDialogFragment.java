/*
 * Shows a non-cancelable progress dialog with an optional message and an optional OK button, sized
 * from dimension resources, and records whether it could be shown or dismissed. onAttach casts the
 * parent fragment to ProgressDialogHost and registers this dialog. show catches
 * IllegalStateException and sets showFailed instead of throwing. dismissIfResumed closes the
 * dialog only when it is added and resumed, and otherwise only sets dismissPending. onResume asks
 * the owner behind resumeCallback, when one is set, to dismiss any dialog.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.navi.events.AbsFragment.CallbackHolder;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;

import app.navi.events.AbsFragment;

public class ProgressDialogFragment extends BaseDialogFragment {
    /** TAG. */
    public static final String TAG = ProgressDialogFragment.class.getName();

    /**
     * ProgressDialogHost.
     */
    public interface ProgressDialogHost {
        /**
         * register.
         *
         * @param dialog dialog
         */
        void register(final ProgressDialogFragment dialog);
    }

    /**
     * ProgressDialogButtonListener.
     */
    public interface ProgressDialogButtonListener {}

    /**
     * ProgressDialogDismissListener.
     */
    public interface ProgressDialogDismissListener {}

    /** Button Listener. */
    public ProgressDialogButtonListener listener = null;

    /** dismiss requested while not resumed. */
    public boolean dismissPending = false;

    /** show failed. */
    public boolean showFailed = false;

    /** Parent Fragment. */
    public ProgressDialogHost host;

    /** Resume Callback. */
    public ProgressDialogDismissListener resumeCallback = null;

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        setCancelable(false);
        View dialogView = View.inflate(getContext(), R.layout.nav_hmi_progress_dialog, null);

        // set dialog view
        Bundle arguments = getArguments();

        // Both arguments are optional: a missing or null message hides the text view, and a
        // missing or null buttonCaption hides the whole OK button.
        String message = arguments.containsKey("message")
                ? arguments.getString("message") : null;
        if (message != null) {
            ((TextView) dialogView.findViewById(R.id.message_txt)).setText(message);
        } else {
            dialogView.findViewById(R.id.message_txt).setVisibility(View.GONE);
        }

        String buttonCaption = arguments.containsKey("buttonCaption")
                ? arguments.getString("buttonCaption") : null;
        if (buttonCaption != null) {
            ((TextView) dialogView.findViewById(R.id.ons_dialog_ok_btn_txt)).setText(buttonCaption);
        } else {
            dialogView.findViewById(R.id.ons_dialog_ok_btn).setVisibility(View.GONE);
        }

        //OK
        dialogView.findViewById(R.id.ons_dialog_ok_btn).setOnClickListener((view) -> {
            // Without a button listener, OK only dismisses the dialog.
            if (listener != null) {
                // Stops event delivery for the host screen, and marks this show as failed, before
                // the dialog closes.
                if (host instanceof AbsFragment) {
                    NaviEventDispatcher.getInstance().removeObserver((AbsFragment) host);
                }
                // This is the same flag show() sets when showing throws.
                showFailed = true;
            }
            dismiss();
        });
        // build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        return builder.create();
    }

    /**
     * dismiss if is resumed state.
     *
     * @return if success
     */
    public final boolean dismissIfResumed() {
        boolean success = true;
        // Dismissing outside the added and resumed state is skipped. Example: called while the
        // fragment is paused, it sets dismissPending, returns false and leaves the dialog up.
        if (!isAdded() || !isResumed()) {
            dismissPending = true;
            success = false;
        } else {
            super.dismiss();
        }
        // dismissPending is not reset when dismissing succeeds.
        return success;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The parent fragment must implement ProgressDialogHost; a missing parent makes register
        // throw NullPointerException.
        host = (ProgressDialogHost) getParentFragment();
        host.register(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When set, resumeCallback must be an AbsFragment.CallbackHolder, because it is cast to
        // reach its owner.
        if (resumeCallback != null) {
            ((CallbackHolder) resumeCallback).owner.dismissDialogIfAny();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Read after super.onStart, when the dialog window exists; setLayout then fixes the
            // window to these pixel sizes instead of the dialog's default size.
            int width = getResources().getDimensionPixelSize(R.dimen.nav_hmi_progress_dialog_width);
            int height = getResources().getDimensionPixelSize(R.dimen.nav_hmi_progress_dialog_height);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(width, height);
            } else {
                HmiLog.logError(TAG, "getWindow() is null");
            }
        } else {
            HmiLog.logError(TAG, "getDialog() is null");
        }
    }

    @Override
    public final void show(final FragmentManager manager, final String tag) {
        // The transaction commit behind show throws IllegalStateException once the host's state
        // has been saved; here that exception is swallowed and recorded in showFailed.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ise) {
            showFailed = true;
        }
    }
}
