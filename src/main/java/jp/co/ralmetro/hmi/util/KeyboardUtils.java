/*
 * Shows or hides the soft keyboard for a view through InputMethodManager, deferring the show on a
 * caller-supplied Handler.
 */
package jp.co.ralmetro.hmi.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Objects;

public class KeyboardUtils {

    public static final String TAG = "jp.co.ralmetro.hmi.util.b";

    /**
     * Does nothing for a null editText; otherwise, after 100 ms, makes it focusable in touch mode
     * and focuses it before asking for the keyboard, since showSoftInput acts on the focused view.
     */
    public static void showKeyboardDelayed(final Context context,Handler handler, final EditText editText) {

        if (editText != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, 0);
                }
            }, 100);
        }
    }

    /**
     * Returns early on a null context or view; HIDE_NOT_ALWAYS leaves a keyboard the user opened
     * explicitly.
     */
    public static void hideKeyboard(Context context, View view) {

        if (context == null || view == null) {
            Objects.toString(context);
            Objects.toString(view);
            return;
        }

        InputMethodManager ime = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (ime != null) {
            ime.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            HmiLog.logInfo(TAG,"ime is null at hide");
        }
    }
}
