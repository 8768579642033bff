/*
 * When the edit text gains focus, this puts the cursor after its last character.
 */
package app.settings;

import android.view.View;

import jp.co.ralmetro.hmi.common.parts.BackKeyEditText;

public final class SelectAllOnFocusListener implements View.OnFocusChangeListener {
    public final BackKeyEditText editText;

    public SelectAllOnFocusListener(BackKeyEditText backKeyEditText) {
        editText = backKeyEditText;
    }

    @Override
    public final void onFocusChange(View view, final boolean hasFocus) {
        if (hasFocus) {
            CharSequence text = editText.getText();
            // Empty text gives length 0, which puts the cursor at the start.
            if (text != null) {
                // Move the cursor to the end of the text
                editText.setSelection(text.length());
            }
        }
    }
}
