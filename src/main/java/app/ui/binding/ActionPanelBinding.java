package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import alvonex.AlvoNexViewModel;

/**
 * Base for a layout with a button, two images and three texts, bound to a AlvoNexViewModel
 * and BrandResources.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public BrandResources brandResources;
    public AlvoNexViewModel viewModel;
    public final MaterialButton button;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionPanelBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Reserves four observable field slots.
        super(obj, view, 4);
        this.button = materialButton;
        // Images and texts are stored by argument position. Swapped arguments of the same type
        // compile but bind the wrong views.
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
    }

    public abstract void setBrandResources(BrandResources brandResources);

    public abstract void setViewModel(AlvoNexViewModel alvoNexViewModel);
}
