/*
 * Shows the same one- or two-button message dialog, but its buttons act on a pending action stored
 * in listener instead of calling back. onAttach casts the parent fragment to OnScreenDisplayHost
 * and registers this dialog. listener is not assigned in this class, and when non-null it must be
 * an AbsFragment.PendingAction because every handler casts it. The primary button dismisses the
 * dialog and clears the owner's pending action without running it. The secondary button runs the
 * action first and then clears it. onStopVoiceGuideClick acts like the primary button, but only in
 * the two-button layout.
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

import app.navi.events.AbsFragment;
import app.navi.events.AbsFragment.PendingAction;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

/**
 * On Screen Display Dialog.
 */
public class OnScreenDisplayDialog extends BaseDialogFragment {

    /** TAG. */
    public static final String TAG = OnScreenDisplayDialog.class.getName();

    /**
     * OnScreenDisplayHost.
     */
    public interface OnScreenDisplayHost {
        /**
         * register.
         *
         * @param dialog dialog
         */
        void register(final OnScreenDisplayDialog dialog);
    }

    /**
     * OnScreenDisplayListener.
     */
    public interface OnScreenDisplayListener {
    }

    /** Host Fragment. */
    public OnScreenDisplayHost host;

    /** Listener. */
    public OnScreenDisplayListener listener = null;

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        setCancelable(false);
        final View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.nav_hmi_on_screen_display_dialog, null);
        // set dialog view
        int messageStc = getArguments().getInt("MSG_ID");
        // The list holds string resource ids, and a null at index 1 selects the one-button layout;
        // it needs at least two entries because get(1) is read unconditionally.
        final ArrayList<Integer> setBtnList = getArguments().getIntegerArrayList("SET_BTN_LIST");
        ((TextView) dialogView.findViewById(R.id.ons_dialog_txt)).setText(messageStc);
        if (setBtnList.get(1) == null) {
            dialogView.findViewById(R.id.ons_dialog_one_btn_frame).setVisibility(View.VISIBLE);
            ((TextView) dialogView.findViewById(R.id.ons_dialog_one_btn))
                    .setText(setBtnList.get(0));
            dialogView.findViewById(R.id.ons_dialog_two_btn_frame).setVisibility(View.GONE);
        } else {
            dialogView.findViewById(R.id.ons_dialog_one_btn).setVisibility(View.GONE);
            ((TextView) dialogView.findViewById(R.id.ons_dialog_primary_btn))
                    .setText(setBtnList.get(0));
            ((TextView) dialogView.findViewById(R.id.ons_dialog_secondary_btn))
                    .setText(setBtnList.get(1));
            dialogView.findViewById(R.id.ons_dialog_two_btn_frame).setVisibility(View.VISIBLE);
        }
        // button in primary
        final View.OnClickListener onClickListenerSimple = (v) -> {
            // Primary closes the dialog and drops the pending action without carrying it out.
            dismiss();
            if (listener != null) {
                OnScreenDisplayListener l = listener;
                // Throws ClassCastException unless the object in listener is a PendingAction.
                PendingAction action = (PendingAction) l;
                AbsFragment.setPendingAction(action.owner, (PendingAction) null);
            }
        };
        // button in secondary
        final View.OnClickListener onClickListenerDual = (v) -> {
            dismiss();

            if (listener != null) {
                OnScreenDisplayListener l = listener;
                PendingAction action = (PendingAction) l;
                // onComplete takes precedence. Only when it is null does the action fall back to a
                // screen change to MultiModalFragment with the stored screenArray, using the
                // owner's fragment manager.
                if (action.onComplete != null) {
                    action.onComplete.run();
                } else {
                    action.owner.requestScreenChange(action.owner.getFragmentManager(),
                            "MultiModalFragment", action.screenArray);
                }
                // Runs after either branch, so the owner's pending action is reset whichever way
                // it was carried out.
                AbsFragment.setPendingAction(action.owner, (PendingAction) null);
            }
        };
        // The primary button and the single button share the handler that discards the action.
        dialogView.findViewById(R.id.ons_dialog_primary_btn).setOnClickListener(onClickListenerSimple);
        dialogView.findViewById(R.id.ons_dialog_one_btn).setOnClickListener(onClickListenerSimple);
        dialogView.findViewById(R.id.ons_dialog_secondary_btn).setOnClickListener(onClickListenerDual);
        // build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        return builder.create();
    }

    /**
     * Mirrors the primary button, but only when a second button is configured: it dismisses the
     * dialog and clears the pending action without running it.
     */
    @Override
    public final void onStopVoiceGuideClick() {
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<Integer> setBtnList = args.getIntegerArrayList("SET_BTN_LIST");
            if (setBtnList != null && setBtnList.size() > 1 && setBtnList.get(1) != null) {
                dismiss();
                if (listener != null) {
                    OnScreenDisplayListener l = listener;
                    PendingAction action = (PendingAction) l;
                    AbsFragment.setPendingAction(action.owner, (PendingAction) null);
                }
            }
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

        // The parent fragment must implement OnScreenDisplayHost; this sets host, not listener.
        host = (OnScreenDisplayHost) getParentFragment();
        host.register(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            } else {
                HmiLog.logError(TAG, "window is null at onStart");
            }
        } else {
            HmiLog.logError(TAG, "dialog is null at onStart");
        }
    }
}
