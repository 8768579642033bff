/*
 * Dialog with a text field and up to two buttons, configured from its arguments. SET_BTN_LIST
 * holds string resource ids for the left and right buttons, EDIT_TX the starting text, HINT_TX a
 * hint resource and LENGTH_TX a length cap. IS_CLEAN_TX_ON_FOCUS is a flag that saved state
 * overrides. onAttach takes the parent fragment as the EditTextListener. The right button, and the
 * back key in two-button mode, dismiss the dialog and then report confirm, while the left button
 * dismisses and reports cancel. A watcher keeps confirm disabled while the trimmed text is empty,
 * and getEditedText reads that trimmed text back.
 */
package app.dialog3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;


import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.BaseEditText;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.KeyboardUtils;

/**
 * Dialog with a text input field and up to two buttons.
 */
public class EditTextDialogFragment
    extends BaseDialogFragment
{
    //region Definition
    public static final String TAG = EditTextDialogFragment.class.getName();
    //endregion
    //region Inner Class
    public static final class ButtonStateWatcher implements TextWatcher {
        /**
         * The confirm button follows the trimmed text, while the clear icon follows the raw
         * length.
         */
        public final TextView confirmButton;
        public final EditText editText;
        public final ImageView clearImage;
        
        public ButtonStateWatcher(EditText editText, ImageView image, TextView btn) {
            this.editText = editText;
            this.clearImage = image;
            this.confirmButton = btn;
        }
        
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Strip leading and trailing horizontal whitespace
            String editText = this.editText.getText().toString()
                .replaceFirst("^[\\h]+", "")
                .replaceFirst("[\\h]+$", "");
            // \h matches horizontal whitespace such as spaces and tabs, so "  " trims to empty and
            // disables confirm, while " a " trims to "a" and enables it.
            int num = editText.length();
            if (num <= 0) {
                this.confirmButton.setBackgroundResource(R.drawable.nav_hmi_btn_edit_disable);
                this.confirmButton.setEnabled(false);
            } else {
                this.confirmButton.setBackgroundResource(R.drawable.nav_hmi_btn_on_screen_blue);
                this.confirmButton.setEnabled(true);
            }
        }
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public final void afterTextChanged(Editable s) {
            // Uses the untrimmed length, so text made only of spaces still shows the clear icon
            // while confirm stays disabled.
            this.clearImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
    //endregion

    public boolean cleanTextOnFocus = false;
    /**
     * Main-thread handler created lazily in onCreateDialog and passed to KeyboardUtils for the
     * delayed keyboard display.
     */
    public Handler handler = null;
    public EditTextDialogFragment.EditTextListener listener = null;

    
    /**
     * The back key acts as confirm only when a second button id is present; in single-button mode,
     * or without arguments, it does nothing.
     */
    @Override
    public final void onStopVoiceGuideClick() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            ArrayList<Integer> buttonList = bundle.getIntegerArrayList("SET_BTN_LIST");
            if (buttonList != null && buttonList.size() > 1 && buttonList.get(1) != null) {
                this.dismiss();
                EditTextDialogFragment.EditTextListener listener = this.listener;
                if (listener != null) {
                    listener.onConfirm(this);
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement EditTextListener; it hears about the attach before
        // onCreateDialog builds anything.
        this.listener = (EditTextListener)this.getParentFragment();
        this.listener.onAttached(this);
    }

    @Override
    @SuppressLint({"InflateParams"})
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.setCancelable(false);
        ArrayList<Integer> buttonList = this.getArguments().getIntegerArrayList("SET_BTN_LIST");
        View editTextView = LayoutInflater.from(this.getContext()).inflate(R.layout.nav_hmi_edit_text_dialog, null);
        String inputText = this.getArguments().getString("EDIT_TX");
        int maxLength = this.getArguments().getInt("LENGTH_TX");
        BaseEditText editText = (BaseEditText)editTextView.findViewById(R.id.ons_edit_txt);
        ImageView clearButton = (ImageView)editTextView.findViewById(R.id.clear_text_img);
        // After recreation, the flag saved in onSaveInstanceState wins over the argument value.
        Bundle stateBundle = savedInstanceState != null ? savedInstanceState : this.getArguments();
        this.cleanTextOnFocus = stateBundle.getBoolean("IS_CLEAN_TX_ON_FOCUS");
        editText.setText(inputText);
        editText.setHint(this.getText(this.getArguments().getInt("HINT_TX")));
        editText.setSelection(editText.getText().length());
        // getInt gives 0 when LENGTH_TX is missing, and 0 means no length cap.
        if (maxLength != 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        TextView confirmButton = (TextView)editTextView.findViewById(R.id.ons_dialog_right_btn);
        // SET_BTN_LIST must hold at least two entries. A null second entry selects single-button
        // mode, where the left button gets a fixed cancel label and the right button is hidden.
        if (buttonList.get(1) == null) {
            ((TextView)editTextView.findViewById(R.id.ons_dialog_left_btn)).setText("キャンセル");
            editTextView.findViewById(R.id.ons_dialog_right_btn).setVisibility(View.GONE);
        } else {
            ((TextView)editTextView.findViewById(R.id.ons_dialog_left_btn)).setText(buttonList.get(0).intValue());
            confirmButton.setText(buttonList.get(1).intValue());
        }

        editTextView.findViewById(R.id.ons_dialog_left_btn).setOnClickListener(view -> {
         EditTextDialogFragment dialog = EditTextDialogFragment.this;
         String tag = EditTextDialogFragment.TAG;
         // The dialog is dismissed before the listener runs, so onCancel sees it already
         // dismissed. The listener must be non-null.
         dialog.dismiss();
         dialog.listener.onCancel(dialog);
        });
        confirmButton.setOnClickListener(view -> {
                EditTextDialogFragment dialog = EditTextDialogFragment.this;
                String tag = EditTextDialogFragment.TAG;
                // The dialog is dismissed first, and only then is the listener told about the
                // confirm.
                dialog.dismiss();
                dialog.listener.onConfirm(dialog);
        });
        editText.setOnFocusChangeListener(new ClearOnFocusListener(this, editText));
        editText.addTextChangedListener(new EditTextDialogFragment.ButtonStateWatcher(editText, clearButton, confirmButton));
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }

        clearButton.setOnClickListener(view -> {
                EditTextDialogFragment fragment = EditTextDialogFragment.this;
                // Emptying the text runs the watcher, which disables confirm and hides the clear
                // icon.
                editText.setText("");
                editText.requestFocus();
                Context context = fragment.getContext();
                // The context is null when the fragment is detached; the keyboard is then simply
                // not shown.
                if (context != null) {
                    KeyboardUtils.showKeyboardDelayed(context, fragment.handler, editText);
                    return;
                }
                return;
        });
        // The watcher was added after setText, so it never saw the starting text; this check sets
        // the initial state and uses the raw length, so only a truly empty start disables confirm.
        int inputLength = editText.getText().length();
        if (inputLength == 0) {
            confirmButton.setBackgroundResource(R.drawable.nav_hmi_btn_edit_disable);
            confirmButton.setEnabled(false);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setView(editTextView);
        Dialog dialog = builder.create();
        return dialog;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IS_CLEAN_TX_ON_FOCUS", this.cleanTextOnFocus);
    }

    @Override
    public final void onStart() {
        // The super call installs the base class's back-key listener; after it, the window
        // background is replaced, and a missing dialog or window is only logged.
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(17170445);
            } else {
                HmiLog.logError(TAG, "window is null at onStart");
            }
        } else {
            HmiLog.logError(TAG, "dialog is null at onStart");
        }

    }

    public final String getEditedText() {
        Dialog dialog = this.getDialog();
        // instanceof also rejects a null dialog, and the code then falls back to the argument
        // text.
        if (dialog instanceof AlertDialog) {
            TextView inputEditText = (TextView)((AlertDialog)dialog).findViewById(R.id.ons_edit_txt);
            if (inputEditText != null) {
                // Trimmed the same way as in the watcher, so "  Tokyo " returns "Tokyo".
                return inputEditText.getText().toString().replaceFirst("^[\\h]+", "")
                    .replaceFirst("[\\h]+$", "");
            }
        }
        // The fallback is the untrimmed EDIT_TX value, null if that key was never set; an empty
        // string comes back only when there are no arguments.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            return arguments.getString("EDIT_TX");
        }

        return "";
    }

    /**
     * Callbacks to the parent fragment: onAttached comes from onAttach, while onConfirm and
     * onCancel arrive after the dialog is already dismissed.
     */
    public interface EditTextListener
    {
        void onAttached(EditTextDialogFragment dialog);
        
        void onConfirm(EditTextDialogFragment dialog);
        
        void onCancel(EditTextDialogFragment dialog);
    }
}
