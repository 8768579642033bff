/*
 * Abstract binding exposing a car name text, a car photo image and a car type text, plus the same
 * two @Bindable slots as ItemSelectBinding. Subclasses implement the setters that fill those
 * slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

public abstract class ListRowBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView carNameText;

  @NonNull
  public final AppCompatImageView carPhoto;

  @NonNull
  public final AppCompatTextView carTypeText;

  @Bindable
  public BrandResources mCardData;

  @Bindable
  public AirConditionerSettingViewModel mHeaderData;

  public ListRowBinding(Object _bindingComponent, View _root,
      AppCompatTextView carNameText, AppCompatImageView carPhoto, AppCompatTextView carTypeText) {
    // The base tracks one local observable field, and the three views are stored as given, in the
    // order name, photo, type.
    super(_bindingComponent, _root, 1);
    this.carNameText = carNameText;
    this.carPhoto = carPhoto;
    this.carTypeText = carTypeText;
  }

  public abstract void setCardData(@Nullable BrandResources cardData);

  public abstract void setHeaderData(@Nullable AirConditionerSettingViewModel headerData);

    /**
     * Returns the field directly, so the result is null until a subclass stores a value.
     */
    public BrandResources getCardData() {
        return mCardData;
    }

    public AirConditionerSettingViewModel getHeaderData() {
        return mHeaderData;
    }
}
