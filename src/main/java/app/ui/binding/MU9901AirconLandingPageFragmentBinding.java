/*
 * Holds typed references to the twenty-four views of the mu99_01_aircon_landing_page_fragment
 * layout and three data variables: a BrandResources, an AirconLandingPageViewModel and a
 * LandingPageViewModel. Callers obtain an instance from inflate and then supply the variables
 * through the three abstract setters, which a concrete subclass implements. The getters read
 * mUserModel, mItemModel and mSettingsModel back. The views are fixed at construction, while the
 * variables stay writable public fields.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.aircon2.AirconLandingPageViewModel;
import app.di.BrandResources;
import app.landing.LandingPageViewModel;

public abstract class MU9901AirconLandingPageFragmentBinding extends ViewDataBinding {

  /**
   * A compile-time constant, so any class that reads NONE gets 0 copied in when it is compiled.
   * Changing the value here does not reach those classes until they are recompiled.
   */
  public static final int NONE = 0;

  public final TextView titleText;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final AppCompatImageView leadingIcon;
  public final AppCompatImageView trailingIcon;
  public final TextView subtitleText;
  public final ConstraintLayout contentLayout;
  public final AppCompatImageView thumbnailImage;
  public final AppCompatImageView badgeImage;
  public final View dividerView;
  public final TextView captionText;
  public final TextView durationText;
  public final CardView cardContainer;
  public final TextView ratingText;
  public final ConstraintLayout footerLayout;
  public final TextView priceText;
  public final AppCompatImageView externalLinkIcon;
  public final TextView infoText;
  public final ConstraintLayout panelLayout;
  public final TextView timeText;
  public final TextView dateText;
  public final TextView descriptionText;
  public final TextView tagText;
  public final TextView footnoteText;
  /**
   * Public and non-final, like mItemModel and mSettingsModel below. Writing them directly bypasses
   * the setters, and each getter returns the last value written, or null before any write.
   */
  public BrandResources mUserModel;
  public AirconLandingPageViewModel mItemModel;
  public LandingPageViewModel mSettingsModel;

  /**
   * The twenty-six parameters are root, the binding component and the twenty-four views, each
   * stored in its same-named field. Twelve TextView, five AppCompatImageView and three
   * ConstraintLayout parameters share types, so a positional mix-up compiles silently and binds
   * the wrong widget.
   */
  public MU9901AirconLandingPageFragmentBinding(Object _bindingComponent, View _root,
                         TextView titleText, MaterialButton primaryButton,
                         MaterialButton secondaryButton, AppCompatImageView leadingIcon,
                         AppCompatImageView trailingIcon, TextView subtitleText,
                         ConstraintLayout contentLayout, AppCompatImageView thumbnailImage,
                         AppCompatImageView badgeImage, View dividerView, TextView captionText,
                         TextView durationText, CardView cardContainer, TextView ratingText,
                         ConstraintLayout footerLayout, TextView priceText,
                         AppCompatImageView externalLinkIcon, TextView infoText,
                         ConstraintLayout panelLayout, TextView timeText, TextView dateText,
                         TextView descriptionText, TextView tagText, TextView footnoteText) {
    // 10 is the local field count. The base class keeps one listener slot per observed field, so
    // the subclass can track at most ten observables, with ids 0 to 9.
    super(_bindingComponent, _root, 10);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.dividerView = dividerView;
    this.captionText = captionText;
    this.durationText = durationText;
    this.cardContainer = cardContainer;
    this.ratingText = ratingText;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.externalLinkIcon = externalLinkIcon;
    this.infoText = infoText;
    this.panelLayout = panelLayout;
    this.timeText = timeText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.tagText = tagText;
    this.footnoteText = footnoteText;
  }

  /**
   * Only declared here: whether the value ends up in mUserModel, and so in getUserModel, depends
   * on the subclass implementation.
   */
  public abstract void setUserModel(BrandResources userModel);

  public abstract void setItemModel(AirconLandingPageViewModel itemModel);

  public abstract void setSettingsModel(LandingPageViewModel settingsModel);

    public BrandResources getUserModel() {
        return mUserModel;
    }

    public AirconLandingPageViewModel getItemModel() {
        return mItemModel;
    }

    /**
     * Reads the field directly, so it reflects direct writes as well as calls to setSettingsModel.
     */
    public LandingPageViewModel getSettingsModel() {
        return mSettingsModel;
    }

    /** Inflates mu99_01_aircon_landing_page_fragment and binds it through the app's binding mapper. */
    public static MU9901AirconLandingPageFragmentBinding inflate(LayoutInflater inflater) {
        // The root comes back unattached because the parent is null and attachToParent is false.
        // The caller must place it in its own container.
        return ViewDataBinding.<MU9901AirconLandingPageFragmentBinding>inflateInternal(inflater, R.layout.mu99_01_aircon_landing_page_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
