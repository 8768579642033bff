/*
 * Holds typed references to the views of the mu73_07_confirm_security_release_info_fragment
 * layout, together with the ConfirmSecurityReleaseInfoViewModel and BrandResources it binds. Those
 * views are two MaterialButtons, three image views and nine text views. A caller creates the
 * binding with inflate, then passes the model and item to the abstract setters that a concrete
 * subclass implements, and the getters return the m-fields. The constructor receives every view
 * already resolved and keeps each in a final field, so the references cannot change for the life
 * of the binding.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.detail.model.ConfirmSecurityReleaseInfoViewModel;
import app.di.BrandResources;

public abstract class SettingCardBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Starts as null, and getViewModel returns it as stored, so a caller that reads it before any
   * assignment gets null.
   */
  public ConfirmSecurityReleaseInfoViewModel mViewModel;

  public BrandResources mItem;

  public SettingCardBinding(Object _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView icon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatImageView statusIcon, AppCompatImageView arrowIcon, AppCompatTextView labelText,
      AppCompatTextView hintText, AppCompatTextView unitText, AppCompatTextView summaryText,
      AppCompatTextView detailText, AppCompatTextView footerText) {
    // The 3 is ViewDataBinding's local field count: the number of observable slots the binding
    // reserves for watching bound objects, so the subclass's tracking ids must fall in 0 to 2.
    super(_bindingComponent, _root, 3);
    // The assignment order follows the parameter list. Many adjacent parameters share the same
    // type, so a swapped argument in a caller would still compile but point a field at the wrong
    // view.
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.labelText = labelText;
    this.hintText = hintText;
    this.unitText = unitText;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable ConfirmSecurityReleaseInfoViewModel viewModel);

  public abstract void setItem(@Nullable BrandResources item);

    public ConfirmSecurityReleaseInfoViewModel getViewModel() {
        return mViewModel;
    }

    public BrandResources getItem() {
        return mItem;
    }

    /** Inflates mu73_07_confirm_security_release_info_fragment and binds it through the app's binding mapper. */
    public static SettingCardBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the inflated root has no parent layout
        // params and the caller must place it in a hierarchy itself.
        return ViewDataBinding.<SettingCardBinding>inflateInternal(inflater, R.layout.mu73_07_confirm_security_release_info_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
