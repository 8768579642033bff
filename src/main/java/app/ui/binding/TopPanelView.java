/*
 * Holds references to five views of a panel layout plus a BrandResources value and an
 * MU75_02_AirConditionerInActiveModel, which a concrete subclass takes through the abstract
 * setters. Both getters return the stored fields unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

public abstract class TopPanelView extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final View dividerView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView statusText;

  public final AppCompatTextView temperatureText;

  public BrandResources mBrandResources;

  public MU75_02_AirConditionerInActiveModel mViewModel;

  /**
   * The order here is title, divider, root, then the two texts, and three of the views share the
   * AppCompatTextView type, so swapping titleText, statusText or temperatureText still compiles
   * but binds the wrong views.
   */
  public TopPanelView(Object _bindingComponent, View _root,
      AppCompatTextView titleText, View dividerView, ConstraintLayout rootLayout,
      AppCompatTextView statusText, AppCompatTextView temperatureText) {
    // One observable local field is tracked by ViewDataBinding here.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.temperatureText = temperatureText;
  }

  public abstract void setBrandResources(BrandResources brandResources);

  public abstract void setViewModel(MU75_02_AirConditionerInActiveModel viewModel);

    /**
     * Null until something assigns mBrandResources, since this class never does.
     */
    public BrandResources getBrandResources() {
        return mBrandResources;
    }

    public MU75_02_AirConditionerInActiveModel getViewModel() {
        return mViewModel;
    }
}
