/*
 * When back reaches the field before the input method, focus moves to a view with id unit_text
 * found under the parent, and this field drops focus.
 */
package jp.co.ralmetro.hmi.common.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import jp.co.ralmetro.hmi.R;

/**
 * 戻るキー押下時に unit_text へフォーカスを移すEditText。
 */
public class BackKeyEditText extends BaseEditText {

    public BackKeyEditText(Context context) {
        super(context);
    }

    public BackKeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackKeyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            View parent = (View) getParent();
            // The parent is cast to View so findViewById searches its subtree; if no unit_text
            // exists there, back leaves focus unchanged.
            TextView unitText = (TextView)parent.findViewById(R.id.unit_text);
            if(unitText != null) {
                // requestFocusFromTouch is called as well so the move also happens in touch mode,
                // and clearFocus comes only after the target has been asked to take focus.
                unitText.requestFocus();
                unitText.requestFocusFromTouch();
                this.clearFocus();
            }

        }
        // The event is not consumed here: the default handling's result is returned, so back still
        // goes on to its usual processing after the focus move.
        return super.onKeyPreIme(keyCode, event);
    }

}
