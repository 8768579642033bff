/*
 * Declares the base for a binding that holds a button, an image view and a label, plus a PageModel
 * and a BrandResources variable that concrete bindings fill through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import page.PageModel;

public abstract class ControlsBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public ControlsBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // The final 0 tells ViewDataBinding this layout observes no local fields.
        super(obj, view, 0);
        this.button = materialButton;
        this.imageView = appCompatImageView;
        this.labelView = appCompatTextView;
    }

    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelView;
    public PageModel pageModel;
    public BrandResources colorPalette;

    public abstract void setColorPalette(BrandResources colorPalette);

    public abstract void setPageModel(PageModel pageModel);
}
