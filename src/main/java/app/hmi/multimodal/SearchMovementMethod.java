/*
 * Movement method that initializeSearchView installs on the search field's EditText. It keeps
 * ArrowKeyMovementMethod's cursor handling, and a key reported as handled stops there instead of
 * being passed on.
 */
package app.hmi.multimodal;

import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchMovementMethod extends ArrowKeyMovementMethod {
    @Override // android.text.method.BaseMovementMethod
    public final boolean handleMovementKey(TextView widget, Spannable buffer, int keyCode, int movementMetaState, KeyEvent event) {
        boolean result = super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event);
        // DPAD left/right are always consumed
        return result || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
    }
}
