package app.colorbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * Binding adapters for the brand colours. Each value is a colour resource id (a plain colour or a
 * colour selector) taken from the brand's LiveData; it is resolved through the view's context. A
 * null id leaves the view as it is.
 */
public final class ColorBindings {
    private ColorBindings() {
    }

    public static void setTextColor(TextView view, Integer colorRes) {
        if (colorRes != null) {
            view.setTextColor(ContextCompat.getColorStateList(view.getContext(), colorRes));
        }
    }

    public static void setBackgroundColor(View view, Integer colorRes) {
        if (colorRes != null) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setImageTint(ImageView view, Integer colorRes) {
        if (colorRes != null) {
            ImageViewCompat.setImageTintList(view, ContextCompat.getColorStateList(view.getContext(), colorRes));
        }
    }
}
