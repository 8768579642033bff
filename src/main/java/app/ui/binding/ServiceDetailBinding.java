/*
 * Declares an abstract data binding over a screen of six sections, each with a layout, a title, a
 * status icon and a state icon, some also with a link text and a detail layout, plus a brand logo,
 * an operator icon and a security link text. A BrandResources value in styles and a
 * SettingNotificationViewModel in serviceInfo arrive through two abstract setters that a subclass
 * implements. The constructor only stores the views it is given, and this class declares no
 * getters or inflate helper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;

public abstract class ServiceDetailBinding
  extends ViewDataBinding
{
  /**
   * These view fields are final and set once in the constructor; their declaration order does not
   * match the constructor's parameter order.
   */
  public final ImageView sixthSectionStateIcon;
  public final AppCompatImageView sixthSectionStatusIcon;
  public final ConstraintLayout sixthSectionLayout;
  public final TextView sixthSectionTitle;
  public final ImageView brandLogo;
  public final TextView securityLinkText;
  public final TextView fourthSectionTitle;
  public final ImageView fourthSectionStateIcon;
  public final AppCompatImageView fourthSectionStatusIcon;
  public final ConstraintLayout secondSectionLayout;
  public final ImageView thirdSectionStateIcon;
  public final AppCompatImageView thirdSectionStatusIcon;
  public final ConstraintLayout thirdSectionLayout;
  public final TextView thirdSectionTitle;
  public final ImageView secondSectionStateIcon;
  public final AppCompatImageView secondSectionStatusIcon;
  public final ConstraintLayout secondSectionDetailLayout;
  public final TextView secondSectionTitle;
  public final AppCompatTextView secondSectionLinkText;
  public final ImageView firstSectionStatusIcon;
  public final ConstraintLayout firstSectionDetailLayout;
  /**
   * serviceInfo and styles are not final and stay null until a subclass setter stores a value.
   */
  public SettingNotificationViewModel serviceInfo;
  public final ConstraintLayout fourthSectionLayout;
  public final AppCompatTextView fifthSectionLinkText;
  public final ImageView firstSectionStateIcon;
  public final ImageView serviceOperatorIcon;
  public final ConstraintLayout fifthSectionLayout;
  public final AppCompatTextView firstSectionLinkText;
  public final ImageView fifthSectionStateIcon;
  public final ConstraintLayout firstSectionLayout;
  public BrandResources styles;
  public final TextView fifthSectionTitle;
  public final AppCompatImageView fifthSectionStatusIcon;
  public final TextView firstSectionTitle;
  
  /**
   * Parameters come grouped by section in the order fifth, first, fourth, second, sixth, third,
   * then the brand logo and security link text; within a group the order is layout, title, status
   * icon, state icon, then any link text and detail layout, except that the first section puts
   * serviceOperatorIcon between its state icon and link text. Many parameters share a type, so a
   * swapped argument still compiles but binds the wrong view.
   */
  public ServiceDetailBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, TextView paramTextView1, AppCompatImageView paramAppCompatImageView1, ImageView paramImageView1, AppCompatTextView paramAppCompatTextView1, ConstraintLayout paramConstraintLayout2, TextView paramTextView2, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, AppCompatTextView paramAppCompatTextView2, ConstraintLayout paramConstraintLayout3, ConstraintLayout paramConstraintLayout4, TextView paramTextView3, AppCompatImageView paramAppCompatImageView2, ImageView paramImageView5, ConstraintLayout paramConstraintLayout5, TextView paramTextView4, AppCompatImageView paramAppCompatImageView3, ImageView paramImageView6, AppCompatTextView paramAppCompatTextView3, ConstraintLayout paramConstraintLayout6, ConstraintLayout paramConstraintLayout7, TextView paramTextView5, AppCompatImageView paramAppCompatImageView4, ImageView paramImageView7, ConstraintLayout paramConstraintLayout8, TextView paramTextView6, AppCompatImageView paramAppCompatImageView5, ImageView paramImageView8, ImageView paramImageView9, TextView paramTextView7)
  {
    // Reserves one observable-field slot for the binding's change tracking.
    super(paramObject, paramView, 1);
    this.fifthSectionLayout = paramConstraintLayout1;
    this.fifthSectionTitle = paramTextView1;
    this.fifthSectionStatusIcon = paramAppCompatImageView1;
    this.fifthSectionStateIcon = paramImageView1;
    this.fifthSectionLinkText = paramAppCompatTextView1;
    this.firstSectionLayout = paramConstraintLayout2;
    this.firstSectionTitle = paramTextView2;
    this.firstSectionStatusIcon = paramImageView2;
    this.firstSectionStateIcon = paramImageView3;
    this.serviceOperatorIcon = paramImageView4;
    this.firstSectionLinkText = paramAppCompatTextView2;
    this.firstSectionDetailLayout = paramConstraintLayout3;
    this.fourthSectionLayout = paramConstraintLayout4;
    this.fourthSectionTitle = paramTextView3;
    this.fourthSectionStatusIcon = paramAppCompatImageView2;
    this.fourthSectionStateIcon = paramImageView5;
    this.secondSectionLayout = paramConstraintLayout5;
    this.secondSectionTitle = paramTextView4;
    this.secondSectionStatusIcon = paramAppCompatImageView3;
    this.secondSectionStateIcon = paramImageView6;
    this.secondSectionLinkText = paramAppCompatTextView3;
    this.secondSectionDetailLayout = paramConstraintLayout6;
    this.sixthSectionLayout = paramConstraintLayout7;
    this.sixthSectionTitle = paramTextView5;
    this.sixthSectionStatusIcon = paramAppCompatImageView4;
    this.sixthSectionStateIcon = paramImageView7;
    this.thirdSectionLayout = paramConstraintLayout8;
    this.thirdSectionTitle = paramTextView6;
    this.thirdSectionStatusIcon = paramAppCompatImageView5;
    this.thirdSectionStateIcon = paramImageView8;
    this.brandLogo = paramImageView9;
    this.securityLinkText = paramTextView7;
  }
  
  /**
   * Both setters are abstract, so how styles and serviceInfo reach the views depends entirely on
   * the subclass.
   */
  public abstract void setStyles(BrandResources brandResources);
  public abstract void setServiceInfo(SettingNotificationViewModel settingNotificationViewModel);
}
