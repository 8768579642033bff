/*
 * Shows a non-cancelable, undimmed dialog with an optional title, a message and a single button,
 * built by the nested Builder. Builder.show dismisses earlier dialogs of this type in the given
 * fragment's child manager, packs its settings into the argument Bundle, and shows a new instance
 * there. onCreateDialog reads the Bundle back to fill the layout and place the window. The parent
 * fragment is told through DialogHost when the dialog attaches, and the button listener is read
 * only at click time, so it can be set after show returns.
 */
package jp.co.ralmetro.hmi.demo;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

import app.dialog3.BaseDialogFragment;
import androidx.appcompat.app.AlertDialog;

public class OnScreenDialogFragment extends BaseDialogFragment {
    /**
     * Log tag; the fully qualified class name, also used as the fragment tag by
     * TutorialFragment.showDialog.
     */
    public static final String TAG = OnScreenDialogFragment.class.getName();
    private DialogHost host = null;
    private ButtonListener buttonListener = null;

    public OnScreenDialogFragment setButtonListener(final ButtonListener listener) {
        Objects.toString(listener);
        buttonListener = listener;
        return this;
    }

    public interface DialogHost {
        void onDialogAttached(OnScreenDialogFragment dialog);
    }

    public interface ButtonListener {
        void onButtonClick(OnScreenDialogFragment instance);
    }

    /**
     * Used by the click handler so the listener is looked up when the button is pressed, not when
     * the dialog is built.
     */
    public static ButtonListener getButtonListener(OnScreenDialogFragment instance) {
        return instance.buttonListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment target = getParentFragment();
        // The parent fragment must implement DialogHost or this cast throws ClassCastException;
        // with no parent fragment host is null and the callback is skipped.
        host = (DialogHost)target;
        if (host != null) {
            host.onDialogAttached(this);
        }
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        // disable back key
        setCancelable(false);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.nav_hmi_on_screen_demo_outline_dialog, null);
        float offsetX = 0;
        float offsetY = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("TITLE_TEXT");
            TextView titleView = dialogView.findViewById(R.id.ons_dialog_title);
            titleView.setText(title);
            // A null or empty title removes the view from layout instead of leaving an empty line.
            if (title == null || title.isEmpty()) {
                titleView.setVisibility(View.GONE);
            }

            int resMessageId = bundle.getInt("MSG_ID");
            String message_text = bundle.getString("MSG_TEXT");
            ArrayList<Integer> setBtnList = bundle.getIntegerArrayList("SET_BTN_LIST");
            TextView messageView = dialogView.findViewById(R.id.ons_dialog_message);
            // Text wins over the resource id; the id is used only when the text is empty and the
            // id is nonzero.
            if (message_text.length() > 0) {
                messageView.setText(message_text);
            } else if (resMessageId != 0) {
                messageView.setText(resMessageId);
            }

            if (setBtnList != null && setBtnList.size() > 0) {
                // Show button view and hidden unused button view
                dialogView.findViewById(R.id.ons_dialog_one_btn_frame).setVisibility(View.VISIBLE);
                TextView button_1 = dialogView.findViewById(R.id.ons_dialog_one_btn);
                // Only the first entry is shown: the single-button frame is made visible, the
                // two-button frame is hidden, and further ids are ignored.
                Integer resId_1 = setBtnList.get(0);
                if (resId_1 != null) {
                    button_1.setText(resId_1);
                }
                dialogView.findViewById(R.id.ons_dialog_two_btn_frame).setVisibility(View.GONE);
            }
            // Offsets arrive in dp and are scaled to pixels once the dialog exists.
            offsetX = bundle.getInt("OFFSET_X");
            offsetY = bundle.getInt("OFFSET_Y");
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String tag = TAG;
                // The dialog is dismissed before the listener runs; with no listener the click
                // only closes it.
                dismiss();
                if (getButtonListener(OnScreenDialogFragment.this) != null) {
                    getButtonListener(OnScreenDialogFragment.this).onButtonClick(OnScreenDialogFragment.this);
                }
            }
        };
        dialogView.findViewById(R.id.ons_dialog_one_btn).setOnClickListener(listener);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        Resources r = getResources();
        float px = r.getDisplayMetrics().density;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Example: an offset of 20 at density 2.0 gives lp.x = 40 pixels; the cast drops any
        // fraction.
        lp.x = (int)(offsetX * px);
        lp.y = (int)(offsetY * px);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setAttributes(lp);
            // Removes dimming so the screen behind the dialog keeps its normal brightness.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        return dialog;
    }

    @Override
    public void onStart() {

        String tag = TAG;
        super.onStart();
        Dialog dialog = getDialog();
        String error_message = null;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            } else {
                error_message = "window is null at onStart";
            }
        } else {
            error_message = "dialog is null at onStart";
        }
        if (error_message != null) {
            HmiLog.logError(tag, error_message);
        }

    }

    /**
     * Collects dialog settings; each setter returns the builder for chaining, and show must come
     * last because it reads them all.
     */
    public static class Builder {
        private int messageId;
        private Fragment fragment;
        /**
         * Title and message default to empty strings, which onCreateDialog treats as no title and
         * no text message.
         */
        private String titleText = "";
        private String messageText = "";
        private ArrayList<Integer> buttonIds = new ArrayList<Integer>();
        private int offsetX = 0;
        private int offsetY = 0;

        public Builder(Fragment m) {
            fragment = m;
        }


        public Builder setOffset(int x, int y) {
            String tag = TAG;
            offsetX = x;
            offsetY = y;
            return this;
        }

        public Builder addButton(Integer resourceID) {
            String tag = TAG;
            buttonIds.add(resourceID);
            return this;
        }

        public Builder setMessage(String message) {
            String tag = TAG;
            messageText = message;
            return this;
        }

        public Builder setTitle(String title) {
            String tag = TAG;
            titleText = title;
            return this;
        }

        public OnScreenDialogFragment show(String tag) {

            String functionId = TAG;
            FragmentManager fm = this.fragment.getChildFragmentManager();
            List<Fragment> allFragments = fm.getFragments();
            ArrayList<OnScreenDialogFragment> foundDialogs = new ArrayList<>();
            // Gathers every existing dialog of this type from the child fragments into a separate
            // list, then dismisses them, so the new dialog replaces earlier ones.
            for ( int index = allFragments.size() - 1; 0 <= index; index--)
            {
                Fragment oldFragment = allFragments.get(index);
                if ( oldFragment instanceof OnScreenDialogFragment ) {
                    foundDialogs.add( (OnScreenDialogFragment) oldFragment );
                }
            }
            for (OnScreenDialogFragment oldFragment: foundDialogs) {
                oldFragment.dismiss();
            }

            Bundle arguments = new Bundle();
            // These keys must match the ones read in onCreateDialog.
            arguments.putInt("MSG_ID", messageId);
            arguments.putString("MSG_TEXT", messageText);
            arguments.putString("TITLE_TEXT", titleText);
            arguments.putIntegerArrayList("SET_BTN_LIST", buttonIds);
            arguments.putInt("OFFSET_X", offsetX);
            arguments.putInt("OFFSET_Y", offsetY);
            OnScreenDialogFragment dialog = new OnScreenDialogFragment();
            dialog.setArguments(arguments);
            // Shown in the host fragment's child manager, so getParentFragment in onAttach returns
            // that host.
            dialog.show(this.fragment.getChildFragmentManager(), tag);
            return dialog;
        }
    }
}
