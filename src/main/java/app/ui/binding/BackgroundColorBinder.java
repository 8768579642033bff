/*
 * Sets a view's background to a solid color by wrapping the int in a ColorDrawable.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class BackgroundColorBinder {

    public static void applyBackgroundColor(int color, View view) {
        view.setBackground(new ColorDrawable(color));
    }

}
