/*
 * Abstract binding for a panel with ten view references and three @Bindable slots: brand
 * resources, an air-conditioner setting model for status, and the settings view model for the
 * header. The constructor stores the views in parameter order. Subclasses implement the setters,
 * and the getters read the fields back unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import airconditioner.settings.AirConditionerSettingModel;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

public abstract class ProductPanelBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final View footer;

  @NonNull
  public final View header;

  @NonNull
  public final View container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView dateText;

  @Nullable
  public final AppCompatTextView countText;

  /**
   * These three slots start null, and nothing in this class writes them.
   */
  @Bindable
  public BrandResources mCardData;

  @Bindable
  public AirConditionerSettingModel mStatusData;

  @Bindable
  public AirConditionerSettingViewModel mHeaderData;

  public ProductPanelBinding(Object _bindingComponent, View _root, View divider,
      View footer, View header, View container, AppCompatTextView titleText,
      AppCompatImageView iconImage, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView dateText, AppCompatTextView countText) {
    // Six, not one as in the other bindings here, is the number of local observable fields the
    // ViewDataBinding base will track for this layout.
    super(_bindingComponent, _root, 6);
    this.divider = divider;
    this.footer = footer;
    this.header = header;
    this.container = container;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.countText = countText;
  }

  public abstract void setCardData(@Nullable BrandResources cardData);

  public abstract void setStatusData(@Nullable AirConditionerSettingModel statusData);

  public abstract void setHeaderData(@Nullable AirConditionerSettingViewModel headerData);

    public BrandResources getCardData() {
        return mCardData;
    }

    public AirConditionerSettingModel getStatusData() {
        return mStatusData;
    }

    public AirConditionerSettingViewModel getHeaderData() {
        return mHeaderData;
    }
}
