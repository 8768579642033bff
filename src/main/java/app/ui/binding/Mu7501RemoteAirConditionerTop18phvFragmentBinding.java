/*
 * Declares the views and three bound variables of the
 * mu75_01_remote_air_conditioner_top_18phv_fragment layout. A subclass passes in five views and
 * two bindings of included layouts, and implements the setters that store mCardData, mServiceData
 * and mViewModel. inflate builds a detached instance, and the getters return the stored variables,
 * which are null until set.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import airconditioner.top18phv.AirConditionerTop18phvViewModel;
import airconditioner2.AirConditionerDescriptionModel;
import app.di.BrandResources;

public abstract class Mu7501RemoteAirConditionerTop18phvFragmentBinding extends ViewDataBinding {
  /**
   * Declared final without an initializer, so the static block below must assign it exactly once.
   */
  public static final int DEFAULT_VALUE;

  public AirConditionerDescriptionModel mCardData;

  public AirConditionerTop18phvViewModel mServiceData;

  /**
   * Holds a BrandResources value despite the field's name; setViewModel stores it and getViewModel
   * returns it.
   */
  public BrandResources mViewModel;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ConstraintLayout cardLayout;

  /**
   * Binding of an included layout; its own views are reached through this object, not as fields of
   * this class.
   */
  public final SettingListBinding infoLayout;

  public final ConstraintLayout actionLayout;

  public final MaterialButton actionButton;

  public final CardItemBinding2 footer;

  static {
    DEFAULT_VALUE = 0;
  }

  public Mu7501RemoteAirConditionerTop18phvFragmentBinding(Object _bindingComponent, View _root,
      ImageView iconImage, TextView titleText, ConstraintLayout cardLayout,
      SettingListBinding infoLayout, ConstraintLayout actionLayout, MaterialButton actionButton,
      CardItemBinding2 footer) {
    // Reserves four observable slots in the base class for change tracking.
    super(_bindingComponent, _root, 4);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.actionButton = actionButton;
    this.footer = footer;
  }

  public abstract void setCardData(AirConditionerDescriptionModel cardData);

  public abstract void setServiceData(AirConditionerTop18phvViewModel serviceData);

  public abstract void setViewModel(BrandResources viewModel);

    public AirConditionerDescriptionModel getCardData() {
        return mCardData;
    }

    public AirConditionerTop18phvViewModel getServiceData() {
        return mServiceData;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }

    /** Inflates mu75_01_remote_air_conditioner_top_18phv_fragment and binds it through the app's binding mapper. */
    public static Mu7501RemoteAirConditionerTop18phvFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent and false for attachToRoot return a root view that belongs to no
        // hierarchy, so the caller must add it somewhere before it is shown.
        return ViewDataBinding.<Mu7501RemoteAirConditionerTop18phvFragmentBinding>inflateInternal(inflater, R.layout.mu75_01_remote_air_conditioner_top_18phv_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
