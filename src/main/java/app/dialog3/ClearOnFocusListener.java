/*
 * Clears the given edit text the first time it gains focus while the owning dialog's
 * cleanTextOnFocus flag is set, then resets that flag so later focus changes leave the text alone.
 */
package app.dialog3;

import android.view.View;
import android.widget.TextView;

import jp.co.ralmetro.hmi.common.parts.BaseEditText;

/**
 * クリア.
 */
public final class ClearOnFocusListener implements View.OnFocusChangeListener {

    /** EditText. */
    public final BaseEditText editText;

    /** dialog. */
    public final EditTextDialogFragment owner;

    /**
     * コンストラクタ.
     * @param owner EditTextDialogFragment
     * @param editText BaseEditText
     *
     */
    public ClearOnFocusListener(final EditTextDialogFragment owner, final BaseEditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        if (owner.cleanTextOnFocus && hasFocus) {
            editText.setText("");
            // Resetting the shared flag makes the clear happen once; the owner must set it to true
            // again to re-arm it.
            owner.cleanTextOnFocus = false;
        }
    }
}
