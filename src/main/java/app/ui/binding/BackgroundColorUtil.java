/*
 * Replaces a view's background with a new ColorDrawable of the given color.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;

import android.view.View;

public final class BackgroundColorUtil {
    public static void setBackgroundColor(int color, View container) {
        container.setBackground(new ColorDrawable(color));
    }
}
