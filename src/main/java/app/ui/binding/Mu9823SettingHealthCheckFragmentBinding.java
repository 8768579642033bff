/*
 * Declares the data-binding base for the health-check settings layout. It holds nine view
 * references, a SettingHealthCheckViewModel and a BrandResources variable with their getters, and
 * a static inflate helper. A concrete subclass supplies the two abstract setters and the binding
 * work.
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
import app.healthcheck.ui.SettingHealthCheckViewModel;

public abstract class Mu9823SettingHealthCheckFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * getProfileData returns this field as it is. Nothing in this class assigns it, so it stays null
   * unless a subclass sets it.
   */
  public SettingHealthCheckViewModel mProfileData;

  /**
   * This field holds a BrandResources even though the setter is named setViewModel. getViewModel
   * reads it back, and this class never writes it.
   */
  public BrandResources mViewModel;

  public final View root;

  public final AppCompatTextView nameText;

  public final ImageView avatarImage;

  public final AppCompatTextView titleText;

  public final MaterialButton editButton;

  public final AppCompatTextView subtitleText;

  public final ScrollView scrollContainer;

  public final AppCompatTextView detailText;

  public final SwitchCompat enableSwitch;

  static {
    DEFAULT_VALUE = 0;
  }

  public Mu9823SettingHealthCheckFragmentBinding(Object _bindingComponent, View _root,
      View root, AppCompatTextView nameText, ImageView avatarImage, AppCompatTextView titleText,
      MaterialButton editButton, AppCompatTextView subtitleText, ScrollView scrollContainer,
      AppCompatTextView detailText, SwitchCompat enableSwitch) {
    // The 4 is the number of observable local field slots that ViewDataBinding reserves for this
    // binding's registrations.
    super(_bindingComponent, _root, 4);
    this.root = root;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.editButton = editButton;
    this.subtitleText = subtitleText;
    this.scrollContainer = scrollContainer;
    this.detailText = detailText;
    this.enableSwitch = enableSwitch;
  }

  public abstract void setViewModel(BrandResources viewModel);

  public abstract void setProfileData(SettingHealthCheckViewModel profileData);

    /** Inflates mu98_23_setting_health_check_fragment and binds it through the app's binding mapper. */
    public static Mu9823SettingHealthCheckFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the returned binding's root is not attached
        // to anything, so the caller must add it to a container. Binding adapters come from the
        // component DataBindingUtil holds globally.
        return ViewDataBinding.<Mu9823SettingHealthCheckFragmentBinding>inflateInternal(inflater, R.layout.mu98_23_setting_health_check_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public SettingHealthCheckViewModel getProfileData() {
        return mProfileData;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }
}
