/*
 * Abstract binding that exposes no view references and holds only a brand-resources slot and an
 * air-conditioner settings view model slot, which subclasses fill through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

public abstract class ItemSelectBinding extends ViewDataBinding {

  @Bindable
  public BrandResources mCardData;

  @Bindable
  public AirConditionerSettingViewModel mHeaderData;

  public ItemSelectBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }

  public abstract void setCardData(@Nullable BrandResources cardData);

  public abstract void setHeaderData(@Nullable AirConditionerSettingViewModel headerData);

    /**
     * Both getters return the raw field, which is null until a subclass assigns it.
     */
    public BrandResources getCardData() {
        return mCardData;
    }

    public AirConditionerSettingViewModel getHeaderData() {
        return mHeaderData;
    }
}
