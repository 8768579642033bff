/*
 * Declares the abstract binding for the mu08_60_anniversary_fragment layout: final references to
 * its image views, text views and root ConstraintLayout, plus a BrandResources UI state and an
 * AnniversaryViewModel image model that concrete subclasses set through the two abstract setters.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import anniversary.AnniversaryViewModel;
import app.di.BrandResources;

public abstract class ImageCardBinding extends ViewDataBinding {

    public static final int IMAGE_ID = 0;
    public final ImageView backgroundImage;
    public final ImageView badgeImage;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView carImage;
    public final TextView descriptionText;
    public final TextView textView2;
    public final TextView textView3;
    public final ConstraintLayout rootLayout;
    /**
     * Both variables are public and non-final, and they stay null until a setter assigns them; the
     * getters below read them back unchanged.
     */
    public BrandResources mUiState;
    public AnniversaryViewModel mImageModel;

    public abstract void setUiState(BrandResources mUiState);
    public abstract void setImageModel(AnniversaryViewModel mImageModel);

    public ImageCardBinding(
            Object component,
            View root,
            ImageView backgroundImage,
            ImageView badgeImage,
            ImageView imageView3,
            ImageView imageView4,
            ImageView carImage,
            TextView descriptionText,
            TextView textView2,
            TextView textView3,
            ConstraintLayout rootLayout
    ) {
        // Four local field slots are reserved for observable fields a subclass may watch.
        super(component, root, 4);

        this.backgroundImage = backgroundImage;
        this.badgeImage = badgeImage;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.carImage = carImage;
        this.descriptionText = descriptionText;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.rootLayout = rootLayout;
    }

    /** The balloon the screen moves in: the right one (its pictures are the right-hand balloons). */
    public ImageView getBalloon() {
        // Returns the imageView4 reference itself, so any change a caller makes to it, such as
        // position or visibility, acts on the view in the layout.
        return imageView4;
    }

    public BrandResources getUiState() {
        return mUiState;
    }

    public AnniversaryViewModel getImageModel() {
        return mImageModel;
    }

    /** Inflates mu08_60_anniversary_fragment and binds it through the app's binding mapper. */
    public static ImageCardBinding inflate(LayoutInflater inflater) {
        // The root is inflated unattached, because the parent is null and attachToParent is false;
        // the caller must add it to a view hierarchy.
        return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, R.layout.mu08_60_anniversary_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
