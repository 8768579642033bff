/*
 * Base EditText in which every constructor installs an arrow-key movement method that reports left
 * and right D-pad presses as handled.
 */
package jp.co.ralmetro.hmi.common.parts;

import android.content.Context;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class BaseEditText extends AppCompatEditText {
    public BaseEditText(Context context) {
        super(context);
        initArrowKeyMovement();
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initArrowKeyMovement();
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initArrowKeyMovement();
    }

    /**
     * Called from each constructor so all three creation paths get the same movement behavior, and
     * subclasses such as BackKeyEditText inherit it.
     */
    private void initArrowKeyMovement() {
        setMovementMethod(new ArrowKeyMovementMethod() {
            @Override
            public boolean handleMovementKey(TextView widget, Spannable buffer, int keyCode, int movementMetaState, KeyEvent event) {
                // The default movement runs first, so the caret still moves; only the return value
                // is changed.
                boolean consumed = super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event);

                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // Returning true even when the caret is already at the start or end keeps
                        // a left or right press from being passed on, so it does not move focus
                        // out of the field.
                        return true;
                }

                return consumed;
            }
        });
    }
}
