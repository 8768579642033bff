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

/**
 * Abstract holder for the product panel views and its three bindable inputs. Concrete subclasses
 * supply the setters.
 */
public abstract class ProductPanelBinding extends ViewDataBinding {

  @NonNull
  public final View cardDivider;

  @NonNull
  public final View cardFooter;

  @NonNull
  public final View cardHeader;

  @NonNull
  public final View cardView;

  @NonNull
  public final AppCompatTextView carNameText;

  @NonNull
  public final AppCompatImageView carPhoto;

  @NonNull
  public final AppCompatTextView carTypeText;

  @NonNull
  public final AppCompatTextView moreButton;

  @NonNull
  public final AppCompatTextView showRoomText;

  /**
   * This is the only view marked nullable, so callers must check it before use. Every other view
   * reference is non-null.
   */
  @Nullable
  public final AppCompatTextView tdCode;

  @Bindable
  public BrandResources mCardData;

  @Bindable
  public AirConditionerSettingModel mStatusData;

  @Bindable
  public AirConditionerSettingViewModel mHeaderData;

  public ProductPanelBinding(Object _bindingComponent, View _root, View cardDivider,
      View cardFooter, View cardHeader, View cardView, AppCompatTextView carNameText,
      AppCompatImageView carPhoto, AppCompatTextView carTypeText, AppCompatTextView moreButton,
      AppCompatTextView showRoomText, AppCompatTextView tdCode) {
    // The value 6 is the number of observable slots reserved for this binding.
    super(_bindingComponent, _root, 6);
    this.cardDivider = cardDivider;
    this.cardFooter = cardFooter;
    this.cardHeader = cardHeader;
    this.cardView = cardView;
    this.carNameText = carNameText;
    this.carPhoto = carPhoto;
    this.carTypeText = carTypeText;
    this.moreButton = moreButton;
    this.showRoomText = showRoomText;
    this.tdCode = tdCode;
  }

  /**
   * Each data setter accepts null.
   */
  public abstract void setCardData(@Nullable BrandResources cardData);

  public abstract void setStatusData(@Nullable AirConditionerSettingModel statusData);

  public abstract void setHeaderData(@Nullable AirConditionerSettingViewModel headerData);
}
