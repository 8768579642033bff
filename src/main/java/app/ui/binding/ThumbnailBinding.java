/*
 * Holds five final view references of one layout, two text views and three image views, with no
 * model variable; the 0 passed to ViewDataBinding means no observable fields are tracked, so no
 * field change can mark it dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView text;

    public ThumbnailBinding(final Object bindingComponent, @NonNull final View root,
            final TextView titleText,
            final ImageView firstImage,
            final ImageView secondImage,
            final ImageView thirdImage,
            final TextView text) {
        super(bindingComponent, root, 0
        );
        this.titleText = titleText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.text = text;
    }

}
