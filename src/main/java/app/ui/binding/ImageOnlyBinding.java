package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.tutorial.TutorialItemViewModel;

/**
 * Base for a layout with a single image, bound to a TutorialItemViewModel.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public TutorialItemViewModel viewModel;
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageOnlyBinding(Object obj, View view, ImageView imageView) {
        // Reserves one observable field slot.
        super(obj, view, 1);
        this.imageView = imageView;
    }

    public abstract void setViewModel(TutorialItemViewModel tutorialItemViewModel);
}
