package app.ui.binding;

import android.graphics.drawable.ColorDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BackgroundColorUtil {
    public static void setBackgroundColor(int color, ConstraintLayout container) {
        // Replaces any existing background with a plain colour. Colour 0 gives a transparent
        // background.
        container.setBackground(new ColorDrawable(color));
    }
}
