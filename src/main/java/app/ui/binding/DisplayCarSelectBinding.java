/*
 * Holds five views for a car selection display: a car image, model and price text, a thumbnail and
 * detail text. It also holds four variables that subclass setters push into those views. The zero
 * passed to super means no observable slots are tracked. Each getter returns its field unchanged,
 * which is null until something stores a value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.carselect.CarSelectViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectData;

public abstract class DisplayCarSelectBinding extends ViewDataBinding {
  /**
   * It is assigned zero in the static initializer rather than at the declaration. That makes it
   * not a compile-time constant, so reads go through the field instead of being inlined.
   */
  public static final int DEFAULT_VALUE;

  public BrandResources mViewModel;

  public CarSelectViewModel mCarData;

  public String mCarName;

  public MU13_11_DisplayCarSelectData mSelectedCar;

  public final ImageView carImage;

  public final TextView modelText;

  public final TextView priceText;

  public final ImageView thumbnail;

  public final TextView detailText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Each view parameter is stored once in a final field, so the set of views is fixed for the life
   * of the binding.
   */
  public DisplayCarSelectBinding(Object _bindingComponent, View _root,
      ImageView carImage, TextView modelText, TextView priceText, ImageView thumbnail,
      TextView detailText) {
    super(_bindingComponent, _root, 0);
    this.carImage = carImage;
    this.modelText = modelText;
    this.priceText = priceText;
    this.thumbnail = thumbnail;
    this.detailText = detailText;
  }

  public abstract void setCarData(CarSelectViewModel carData);

  public abstract void setSelectedCar(MU13_11_DisplayCarSelectData selectedCar);

  public abstract void setCarName(String carName);

  public abstract void setViewModel(BrandResources viewModel);

    public CarSelectViewModel getCarData() {
        return mCarData;
    }

    public MU13_11_DisplayCarSelectData getSelectedCar() {
        return mSelectedCar;
    }

    public String getCarName() {
        return mCarName;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }
}
