package adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

/**
 * Text and icon binding adapters: the text of a text view (left alone when it is already shown),
 * and the icon of a button.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setIcon(MaterialButton button, Drawable icon) {
        button.setIcon(icon);
    }
}
