/*
 * Binds the twenty-four views of the inflated mu99_01_wifi_landing_page_fragment layout to final
 * fields and keeps two data variables, a LandingPageViewModel and a BrandResources. inflate
 * produces the instance, and setChannelInfo and setThemeStyle are left to a concrete subclass.
 * getChannelInfo and getThemeStyle return mChannelInfo and mThemeStyle as last stored.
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

import app.di.BrandResources;
import app.landing.LandingPageViewModel;

public abstract class MU99_01_WifiLandingPageFragmentBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant. Other classes read the value at run time instead of having 0 copied into them.
   */
  public static final int VARIANT_ID;

  static {
    VARIANT_ID = 0;
  }

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView badgeImage;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView externalLinkIcon;

  public final AppCompatImageView trailingIcon;

  public final MaterialButton secondaryButton;

  public final TextView headlineText;

  public final TextView subtitleText;

  public final TextView nameText;

  public final TextView extraText;

  public final TextView statusText;

  public final TextView emailText;

  public final ConstraintLayout bodyLayout;

  public final TextView phoneText;

  public final CardView infoCard;

  public final TextView dateText;

  public final TextView countText;

  public final TextView addressText;

  public final TextView timeText;

  public final TextView bodyText;

  public final TextView actionText;

  public final ConstraintLayout footerLayout;

  public final MaterialButton primaryButton;

  public final ConstraintLayout headerLayout;

  /**
   * Not final and not set by the constructor, so it is null until assigned. The same is true of
   * mViewModel.
   */
  public LandingPageViewModel mChannelInfo;

  /**
   * Public and non-final, like mChannelInfo above, so a direct write skips setThemeStyle. It stays
   * null until something assigns it.
   */
  public BrandResources mThemeStyle;

  /**
   * The parameters follow a different order from the field declarations: primaryButton comes first
   * here, while avatarImage is declared first above. Callers must follow this list. Fourteen
   * TextView parameters share one type, so a swapped argument compiles and binds the wrong view.
   */
  public MU99_01_WifiLandingPageFragmentBinding(Object _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, TextView headlineText,
      TextView subtitleText, ConstraintLayout headerLayout, AppCompatImageView avatarImage,
      AppCompatImageView badgeImage, TextView nameText, TextView emailText, TextView phoneText,
      CardView infoCard, TextView addressText, ConstraintLayout bodyLayout, TextView bodyText,
      AppCompatImageView externalLinkIcon, TextView actionText, ConstraintLayout footerLayout,
      TextView statusText, TextView timeText, TextView dateText, TextView countText,
      TextView extraText) {
    // 4 is the local field count. The base class allocates one listener slot per observed field,
    // so the subclass can watch ids 0 to 3 only.
    super(_bindingComponent, _root, 4);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.headlineText = headlineText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.infoCard = infoCard;
    this.addressText = addressText;
    this.bodyLayout = bodyLayout;
    this.bodyText = bodyText;
    this.externalLinkIcon = externalLinkIcon;
    this.actionText = actionText;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.countText = countText;
    this.extraText = extraText;
  }

  /**
   * Abstract. Whether the argument reaches mChannelInfo, and so getChannelInfo, depends on the
   * subclass.
   */
  public abstract void setChannelInfo(LandingPageViewModel mChannelInfo);

  public abstract void setThemeStyle(BrandResources mThemeStyle);

    /**
     * Returns the field directly, reflecting both setter calls and direct writes.
     */
    public LandingPageViewModel getChannelInfo() {
        return mChannelInfo;
    }

    public BrandResources getThemeStyle() {
        return mThemeStyle;
    }

    /** Inflates mu99_01_wifi_landing_page_fragment and binds it through the app's binding mapper. */
    public static MU99_01_WifiLandingPageFragmentBinding inflate(LayoutInflater inflater) {
        // The root comes back unattached because the parent is null and attachToParent is false,
        // so the caller must add it to a view hierarchy.
        return ViewDataBinding.<MU99_01_WifiLandingPageFragmentBinding>inflateInternal(inflater, R.layout.mu99_01_wifi_landing_page_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
