/*
 * Handles the keyboard action of a numeric settings field that edits the navigation zoom value. On
 * the Done action it checks the typed text and either applies it through NaviEventDispatcher or
 * writes the current value back into the field. After any other action, or after Done with text
 * present, it hides the keyboard and moves focus to the optional next view. It always returns
 * false, so the action is not consumed.
 */
package app.settings;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import jp.co.ralmetro.hmi.common.parts.BackKeyEditText;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.KeyboardUtils;

public final class VolumeEditorActionListener implements TextView.OnEditorActionListener {

    public final SettingTopFragment.SettingMenuAdapter adapter;

    public final BackKeyEditText editText;

    public final TextView nextFocusView;

    public VolumeEditorActionListener(SettingTopFragment.SettingMenuAdapter settingMenuAdapter, BackKeyEditText backKeyEditText, TextView textView) {
        this.adapter = settingMenuAdapter;
        this.editText = backKeyEditText;
        this.nextFocusView = textView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (EditorInfo.IME_ACTION_DONE == i) {
            int zoomLevel = NaviEventDispatcher.getInstance().getZoomLevel();
            String valueOf = String.valueOf(zoomLevel);
            Editable text = this.editText.getText();
            // A null Editable counts as invalid input: the field is reset, and the keyboard and
            // focus steps below are skipped.
            if (text == null) {
                this.editText.setText(valueOf);
                return false;
            }
            String obj = text.toString();
            // Restore the current value unless a valid number in 10..1080 was accepted
            if (obj.matches("^-?\\d+$")) {
                int parseInt = Integer.parseInt(obj);
                if (10 <= parseInt && parseInt <= 1080) {
                    boolean accepted = false;
                    // An unchanged value is accepted without calling setZoomIndex, and a changed
                    // value counts only when setZoomIndex returns 0.
                    if (parseInt != zoomLevel) {
                        if (NaviEventDispatcher.getInstance().setZoomIndex(parseInt) == 0) {
                            accepted = true;
                        }
                    } else {
                        accepted = true;
                    }
                    if (!accepted) {
                        this.editText.setText(valueOf);
                    }
                } else {
                    this.editText.setText(valueOf);
                }
            } else {
                this.editText.setText(valueOf);
            }
        }
        KeyboardUtils.hideKeyboard(this.adapter.getContext(), this.adapter.topFragment.getView());
        View focusView = this.nextFocusView;
        if (focusView != null) {
            focusView.requestFocus();
            this.nextFocusView.requestFocusFromTouch();
        }
        return false;
    }
}
