package app.ui.binding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Binding adapter: a view drawn as a line or frame in the brand's stroke colour. */
public final class StrokeColorAdapters {
    private StrokeColorAdapters() {
    }

    /** A shape background gets its stroke in [color]; any other view (a divider line) is filled with it. */
    public static void setStrokeColor(int color, View view) {
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground().mutate()).setStroke(
                    Math.max(1, Math.round(view.getResources().getDisplayMetrics().density)), color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
