/*
 * Holds the single ImageView of a tutorial item layout and the TutorialItemViewModel that a
 * concrete subclass applies to it through setImageModel. inflate builds an instance from the
 * layout resource, and getImageModel returns whatever was stored.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.tutorial.TutorialItemViewModel;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public TutorialItemViewModel mImageModel;
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageOnlyBinding(Object obj, View view, ImageView imageView) {
        // Reserves one observable-field slot in ViewDataBinding.
        super(obj, view, 1);
        this.imageView = imageView;
    }

    public abstract void setImageModel(TutorialItemViewModel tutorialItemViewModel);

    public TutorialItemViewModel getImageModel() {
        return mImageModel;
    }

    /** Inflates mu37_01_tutorial_fragment_item and binds it through the app's binding mapper. */
    public static ImageOnlyBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller attaches the root view.
        return ViewDataBinding.<ImageOnlyBinding>inflateInternal(inflater, R.layout.mu37_01_tutorial_fragment_item, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
