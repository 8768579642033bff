/*
 * Holds references to the views of a settings layout for Android data binding: two RecyclerViews,
 * two SwitchCompat widgets, text views, three plain views and five ConstraintLayout groups. It
 * also holds a bound media item and view model. The constructor stores each view in a final field,
 * and the base class tracks eleven observable local fields. The abstract setters leave binding of
 * the two objects to a subclass, and the getters read them back. Two inflate overloads build an
 * instance from the layout, differing only in how the parent and attaching are handled.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.setting.SettingAppViewModel;

public abstract class ProfileSettingsBinding extends ViewDataBinding {
  /**
   * VARIANT_ID is a blank final set in a static block rather than a compile-time constant, so it
   * is read at run time and its value is always 0.
   */
  public static final int VARIANT_ID;

  static {
    VARIANT_ID = 0;
  }

  public final View dividerBottom;

  public final View dividerTop;

  public final View spacerView;

  public final AppCompatTextView titleText;

  /**
   * This field and mViewModel are not final, and the constructor does not set them. They stay null
   * until assigned after construction.
   */
  public SettingAppViewModel mMediaItem;

  public BrandResources mViewModel;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout headerLayout;

  public final SwitchCompat enableSwitch;

  public final AppCompatTextView summaryText;

  public final AppCompatTextView hintText;

  public final ConstraintLayout contentLayout;

  /**
   * itemList and secondaryList are only stored. Nothing in this class sets an adapter or layout
   * manager on them, so an empty list shows until some other code does.
   */
  public final RecyclerView itemList;

  public final AppCompatTextView captionText;

  public final ConstraintLayout footerLayout;

  public final RecyclerView secondaryList;

  public final AppCompatTextView emailText;

  public final AppCompatTextView nameText;

  public final ConstraintLayout buttonLayout;

  public final AppCompatTextView detailText;

  public final AppCompatTextView addressText;

  public final ConstraintLayout actionsLayout;

  public final SwitchCompat darkModeSwitch;

  public final AppCompatTextView footnoteText;

  /**
   * Parameter order again differs from field order: titleText leads here, and the two
   * RecyclerViews are the eleventh and fourteenth view arguments. Swapping same-typed arguments
   * compiles but wires the wrong widgets.
   */
  public ProfileSettingsBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, View dividerTop, View dividerBottom, View spacerView,
      ConstraintLayout headerLayout, SwitchCompat enableSwitch, AppCompatTextView subtitleText,
      AppCompatTextView summaryText, ConstraintLayout contentLayout, AppCompatTextView hintText,
      RecyclerView itemList, ConstraintLayout footerLayout, AppCompatTextView captionText,
      RecyclerView secondaryList, AppCompatTextView nameText, AppCompatTextView emailText,
      AppCompatTextView detailText, AppCompatTextView addressText,
      ConstraintLayout buttonLayout, ConstraintLayout actionsLayout, SwitchCompat darkModeSwitch,
      AppCompatTextView footnoteText) {
    // Eleven observable local field slots are reserved in the base class.
    super(_bindingComponent, _root, 11);
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.spacerView = spacerView;
    this.headerLayout = headerLayout;
    this.enableSwitch = enableSwitch;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.captionText = captionText;
    this.secondaryList = secondaryList;
    this.nameText = nameText;
    this.emailText = emailText;
    this.detailText = detailText;
    this.addressText = addressText;
    this.buttonLayout = buttonLayout;
    this.actionsLayout = actionsLayout;
    this.darkModeSwitch = darkModeSwitch;
    this.footnoteText = footnoteText;
  }

  public abstract void setMediaItem(SettingAppViewModel mMediaItem);

  public abstract void setViewModel(BrandResources mViewModel);

    public SettingAppViewModel getMediaItem() {
        return mMediaItem;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }

    /** Inflates mu98_02_setting_app_fragment and binds it through the app's binding mapper. */
    public static ProfileSettingsBinding inflate(LayoutInflater inflater) {
        // Behaves like the three-argument overload called with a null root and false, so the root
        // view comes back detached and its layout_ attributes are not applied.
        return ViewDataBinding.<ProfileSettingsBinding>inflateInternal(inflater, R.layout.mu98_02_setting_app_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout params for the
     * inflated view's layout_ attributes. With attachToRoot true, the view is also added to root.
     * With a null root, there is nothing to attach to and no layout params are generated.
     */
    public static ProfileSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileSettingsBinding>inflateInternal(inflater, R.layout.mu98_02_setting_app_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
