/*
 * Declares the views and four bindable variables of the
 * mu75_06_remote_air_conditioner_reserve_adapter layout, and leaves the setters to a concrete
 * subclass that applies the values to those views. Callers get a working instance through the
 * static inflate methods. Both go through ViewDataBinding.inflateInternal, with either the default
 * binding component or a supplied one, and return the concrete binding typed as this class.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import app.aircon.AirConditionerReservationViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;

public abstract class AirConditionerSettingBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAG;
   public final ConstraintLayout rootLayout;
   public final AppCompatImageButton backButton;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView valueText;
   public final AppCompatTextView captionText;
   public final SwitchCompat enableSwitch;
   public final AppCompatTextView hintText;
   public final AppCompatTextView footerText;
   /**
    * The four variable fields are read back by the getters below; as object fields they are null
    * until something assigns them.
    */
   public AirConditionerReservationViewModel mSettingsModel;
   public AirConditionerSetting mAirConditionerSetting;
   public AirConditionerSettingViewModel mScheduleModel;
   public BrandResources mStateModel;

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * Takes the views one per parameter, already located by the caller, and keeps each in a final
    * field so it can't be swapped after construction.
    */
   public AirConditionerSettingBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageButton backButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView captionText, SwitchCompat enableSwitch, AppCompatTextView hintText, AppCompatTextView footerText) {
      // The third argument reserves two local field slots for observable values that the concrete
      // binding may watch.
      super(bindingComponent, root, 2);
      this.rootLayout = rootLayout;
      this.backButton = backButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.captionText = captionText;
      this.enableSwitch = enableSwitch;
      this.hintText = hintText;
      this.footerText = footerText;
   }

   /**
    * The setters are abstract, so assigning variables needs a concrete binding, such as the one
    * inflate returns.
    */
   public abstract void setSettingsModel(AirConditionerReservationViewModel mSettingsModel);

   public abstract void setAirConditionerSetting(AirConditionerSetting mAirConditionerSetting);

   public abstract void setScheduleModel(AirConditionerSettingViewModel mScheduleModel);

   public abstract void setStateModel(BrandResources mStateModel);

    /** Inflates mu75_06_remote_air_conditioner_reserve_adapter into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static AirConditionerSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set app-wide through DataBindingUtil, which is
        // null when none was set.
        return ViewDataBinding.<AirConditionerSettingBinding>inflateInternal(inflater, R.layout.mu75_06_remote_air_conditioner_reserve_adapter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /** Inflates mu75_06_remote_air_conditioner_reserve_adapter into root (attached when attachToRoot) and binds it with the given binding component. */
    public static AirConditionerSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The supplied component is used instead of the default one for this binding's adapters.
        return ViewDataBinding.<AirConditionerSettingBinding>inflateInternal(inflater, R.layout.mu75_06_remote_air_conditioner_reserve_adapter, root, attachToRoot, component);
    }

    /**
     * Each getter returns its stored field as is, with no rebind or other side effect.
     */
    public AirConditionerReservationViewModel getSettingsModel() {
        return mSettingsModel;
    }

    public AirConditionerSetting getAirConditionerSetting() {
        return mAirConditionerSetting;
    }

    public AirConditionerSettingViewModel getScheduleModel() {
        return mScheduleModel;
    }

    public BrandResources getStateModel() {
        return mStateModel;
    }
}
