package jp.co.ralmetro.hmi.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import jp.co.ralmetro.hmi.common.parts.BaseEditText;

/**
 * 戻るキー押下時にフォーカスを不可にするEditText。
 */
public class EditTextWithRemoveFocus extends BaseEditText {

    public EditTextWithRemoveFocus(Context context) {
        super(context);
    }
    public EditTextWithRemoveFocus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public EditTextWithRemoveFocus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Back only drops focusability, so the field stays unfocusable until something makes it
     * focusable again. True is returned only for back; other keys get the default handling.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setFocusable(false);
            setFocusableInTouchMode(false);
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
