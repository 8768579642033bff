/*
 * Holds the title, icon, count and divider views of a vehicle-selection list header. It also holds
 * three variables: per-item data, header data and brand resources. Subclass setters carry each
 * variable into the views, and the getters only return the stored fields. The zero passed to super
 * means no observable slots are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.vehicle.selection.DisplayVehicleSelectionData;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until setItemData or a direct write stores a value, since the field is public and can be
   * assigned without the setter.
   */
  public DisplayVehicleSelectionData mItemData;

  public DisplayVehicleSelectionViewModel mHeaderData;

  public BrandResources mViewModel;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView countText;

  public final View divider;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListHeaderBinding(Object _bindingComponent, View _root,
      TextView titleText, ImageView iconImage, TextView countText, View divider) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.countText = countText;
    this.divider = divider;
  }

  public abstract void setItemData(DisplayVehicleSelectionData itemData);

  public abstract void setHeaderData(DisplayVehicleSelectionViewModel headerData);

  public abstract void setViewModel(BrandResources viewModel);

    public DisplayVehicleSelectionData getItemData() {
        return mItemData;
    }

    public DisplayVehicleSelectionViewModel getHeaderData() {
        return mHeaderData;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }
}
