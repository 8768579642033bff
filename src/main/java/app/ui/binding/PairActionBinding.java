/*
 * Holds a button and four text views, together with a description view model and a BrandResources
 * object, and leaves how the model is bound to a concrete subclass. The constructor only stores
 * the widget references.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import galnedex.GalneDexDescriptionViewModel;
import app.di.BrandResources;

public abstract class PairActionBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final MaterialButton primaryButton;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView footnoteText;
    /**
     * The constructor does not set this field or lifecycleOwner, so both stay null until assigned.
     */
    public GalneDexDescriptionViewModel buttonModel;
    public BrandResources lifecycleOwner;

    static {
        DEFAULT_STATE = 0;
    }

    public PairActionBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, AppCompatTextView leftText, AppCompatTextView rightText, AppCompatTextView captionText, AppCompatTextView footnoteText) {
        // A count of zero means the base class tracks no observable local fields for this layout.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.leftText = leftText;
        this.rightText = rightText;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
    }

    public abstract void bindButtonModel(GalneDexDescriptionViewModel buttonModel);

    public abstract void bindLifecycleOwner(BrandResources lifecycleOwner);
}
