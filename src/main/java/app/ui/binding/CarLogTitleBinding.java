/*
 * Declares the typed handle for a car log title layout, keeping its four views and a style field
 * that subclasses fill through setTabState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;

/**
 * Holds the title views and mTabState. Subclasses implement the setters.
 */
public abstract class CarLogTitleBinding extends ViewDataBinding {

  public CarLogTitleBinding(Object bindingComponent, View root, View titleView, TextView labelView,
      TextView subtitleView, TextView countView) {
    // This binding tracks no observable field slots.
    super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.countView = countView;
  }

  public final View titleView;

  public final TextView labelView;

  public final TextView subtitleView;

  public final TextView countView;

  public BrandResources mTabState;

  public abstract void setTabState(BrandResources Style) ;

  /**
   * Unlike the style, the page item has no field or getter here, so this base class cannot read
   * back what a subclass does with it.
   */
  public abstract void setPageItem(DisplayVehicleSelectionViewModel displayVehicleSelection) ;

  public static final int DEFAULT_TITLE = 0;

    public BrandResources getTabState() {
        return mTabState;
    }
}
