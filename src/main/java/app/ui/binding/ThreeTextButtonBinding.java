package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.zenrora.CyreBexViewModel;
import app.di.BrandResources;

/**
 * Base binding for the car security screen. cardItemBinding is the binding of an included layout
 * and is held alongside the direct views.
 */
public abstract class ThreeTextButtonBinding extends ViewDataBinding {
    public static final int RESERVED;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final MaterialButton actionButton;

    public final CardItemBinding2 cardItemBinding;

    public CyreBexViewModel itemModel;

    public BrandResources viewState;

    static {
        RESERVED = 0;
    }

    public ThreeTextButtonBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, MaterialButton actionButton, CardItemBinding2 cardItemBinding) {
        // Ten observable field slots are reserved for the subclass's registrations, with ids 0 to
        // 9.
        super(_bindingComponent, _root, 10);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.cardItemBinding = cardItemBinding;
    }

    public abstract void setViewState(BrandResources viewState);

    public abstract void setItemModel(CyreBexViewModel itemModel);
}
