/*
 * Declares the typed handle for a car log header layout. The constructor keeps the four header
 * views, subclasses implement the style and image edit setters, and the getters read back the
 * fields those setters fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.carimage.edit.ImageEditViewModel;

/**
 * Holds the header views plus mHeaderState and mHeaderItem, which subclasses assign in their
 * setters.
 */
public abstract class CarLogHeaderBinding extends ViewDataBinding {

  public CarLogHeaderBinding(Object bindingComponent, View root, TextView headerTitleView,
      TextView headerLabelView, View headerDividerView, TextView headerValueView) {
    // This binding tracks zero observable field slots.
    super(bindingComponent, root, 0);
        this.headerTitleView = headerTitleView;
        this.headerLabelView = headerLabelView;
        this.headerDividerView = headerDividerView;
        this.headerValueView = headerValueView;
  }

  public final TextView headerTitleView;

  public final TextView headerLabelView;

  public final View headerDividerView;

  public final TextView headerValueView;

  public BrandResources mHeaderState;

  public abstract void setHeaderState(BrandResources Style) ;

  public ImageEditViewModel mHeaderItem;

  public abstract void setHeaderItem(ImageEditViewModel imageEdit) ;

  public static final int DEFAULT_HEADER = 0;

    /**
     * Returns null until setHeaderState has stored a style.
     */
    public BrandResources getHeaderState() {
        return mHeaderState;
    }

    /**
     * Returns null until setHeaderItem has stored a view model.
     */
    public ImageEditViewModel getHeaderItem() {
        return mHeaderItem;
    }
}
