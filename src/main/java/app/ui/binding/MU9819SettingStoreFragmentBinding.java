/*
 * Declares the binding of the mu98_19_setting_store_fragment layout: nine views, among them a save
 * button, a switch, a scroll container and several text views, plus a BrandResources and a
 * SettingStoreViewModel stored by the implementation's setters. getVm and getViewModel both return
 * the same mVm field. inflate creates the layout detached and lets the default binding component
 * pick the implementation.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.model.SettingStoreViewModel;

public abstract class MU9819SettingStoreFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final View divider;

  public final MaterialButton saveButton;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final ImageView arrowImage;

  public final SwitchCompat enableSwitch;

  public final AppCompatTextView hintText;

  public final ScrollView scrollContainer;

  public final AppCompatTextView footerText;

  public BrandResources mBrandResources;

  public SettingStoreViewModel mVm;

  /**
   * The view parameters follow the slot order the implementation's constructor passes, not the
   * layout's visual order.
   */
  public MU9819SettingStoreFragmentBinding(Object _bindingComponent, View _root,
      View divider, MaterialButton saveButton, AppCompatTextView labelText,
      AppCompatTextView valueText, ImageView arrowImage, SwitchCompat enableSwitch,
      AppCompatTextView hintText, ScrollView scrollContainer, AppCompatTextView footerText) {
    // 4 is the count of observable slots; the implementation registers four of the view model's
    // LiveData values, in slots 0 to 3.
    super(_bindingComponent, _root, 4);
    this.divider = divider;
    this.saveButton = saveButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.arrowImage = arrowImage;
    this.enableSwitch = enableSwitch;
    this.hintText = hintText;
    this.scrollContainer = scrollContainer;
    this.footerText = footerText;
  }

  public abstract void setBrandResources(BrandResources lifecycleOwner);

  public abstract void setVm(SettingStoreViewModel viewModel);


    public SettingStoreViewModel getViewModel() {
        return mVm;
    }

    /** Inflates mu98_19_setting_store_fragment and binds it through the app's binding mapper. */
    public static MU9819SettingStoreFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<MU9819SettingStoreFragmentBinding>inflateInternal(inflater, R.layout.mu98_19_setting_store_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public BrandResources getBrandResources() {
        return mBrandResources;
    }

    public SettingStoreViewModel getVm() {
        return mVm;
    }
}
