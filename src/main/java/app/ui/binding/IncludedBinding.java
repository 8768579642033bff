/*
 * Abstract data-binding base for a layout with five images and two variables, title and count. The
 * constructor stores the five image views it is given. The subclass setters are expected to fill
 * the public mTitle and mCount fields, which the getters return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row of five images. Subclasses implement the setters for the mTitle and mCount
 * variables.
 */
public abstract class IncludedBinding extends ViewDataBinding {

    public String mTitle;

    public Integer mCount;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final ImageView fifthImage;

    public IncludedBinding(final Object _bindingComponent, final View _root,
            final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage,
            final ImageView fourthImage, final ImageView fifthImage) {
        // A local field count of zero means this base registers no observable slots for the
        // layout.
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }

    public abstract void setTitle(String mTitle);

    public abstract void setCount(Integer mCount);

    /**
     * Returns the last stored title, or null until a subclass setter stores one.
     */
    public String getTitle() {
        return mTitle;
    }

    public Integer getCount() {
        return mCount;
    }
}
