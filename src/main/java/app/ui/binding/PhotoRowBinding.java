/*
 * Declares the view fields of a photo row layout and two bindable variables, a LandaRixViewModel
 * and a BrandResources, leaving both setters to a concrete subclass. It has no inflate helper and
 * no getters, so the two variables are read directly through the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.landarix.LandaRixViewModel;

public abstract class PhotoRowBinding extends ViewDataBinding {
    public static final int RESERVED;

    public final AppCompatTextView titleText;

    public final MaterialButton actionButton;

    public final ImageView photoImage;

    public final TextView subtitleText;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView countText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView labelText;

    /**
     * Null until a setter or a caller stores a model; with no getter, other code reads this field
     * directly.
     */
    public LandaRixViewModel viewModel;

    public BrandResources viewState;

    static {
        RESERVED = 0;
    }

    public PhotoRowBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, MaterialButton actionButton, ImageView photoImage, TextView subtitleText, ConstraintLayout contentLayout, ConstraintLayout rootLayout, AppCompatTextView countText, AppCompatTextView dateText, AppCompatTextView labelText) {
        // Reserves 3 slots for observed fields, which the subclass's change tracking uses.
        super(_bindingComponent, _root, 3);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.photoImage = photoImage;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.dateText = dateText;
        this.labelText = labelText;
    }

    public abstract void setViewModel(LandaRixViewModel viewModel);

    public abstract void setViewState(BrandResources viewState);
}
