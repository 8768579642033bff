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

/**
 * Abstract binding exposing the views of a service detail screen, grouped into title, status, row,
 * detail, footer, action and extra parts. Its serviceInfo and styles values are supplied through
 * the abstract setters.
 */
public abstract class ServiceDetailBinding
  extends ViewDataBinding
{
  public final ImageView actionImage;
  public final AppCompatImageView actionIcon;
  public final ConstraintLayout actionLayout;
  public final TextView actionText;
  public final ImageView bottomImage;
  public final TextView bottomText;
  public final TextView detailText;
  public final ImageView detailImage;
  public final AppCompatImageView detailIcon;
  public final ConstraintLayout detailLayout;
  public final ImageView extraImage;
  public final AppCompatImageView extraIcon;
  public final ConstraintLayout extraLayout;
  public final TextView extraText;
  public final ImageView footerImage;
  public final AppCompatImageView footerIcon;
  public final ConstraintLayout footerLayout;
  public final TextView footerText;
  public final AppCompatTextView footerLabel;
  public final ImageView firstIcon;
  public final ConstraintLayout firstRow;
  public SettingNotificationViewModel serviceInfo;
  public final ConstraintLayout secondRow;
  public final AppCompatTextView statusText;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView labelText;
  public final ImageView statusIcon;
  public final ConstraintLayout statusLayout;
  public BrandResources styles;
  public final TextView titleText;
  public final AppCompatImageView titleIcon;
  public final TextView valueText;
  
  /**
   * Parameters are positional and follow the order of the assignments below, not the field
   * declarations. There are eight ConstraintLayouts, seven TextViews, nine ImageViews, five
   * AppCompatImageViews and three AppCompatTextViews, so the compiler does not catch a swapped
   * pair.
   */
  public ServiceDetailBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, TextView paramTextView1, AppCompatImageView paramAppCompatImageView1, ImageView paramImageView1, AppCompatTextView paramAppCompatTextView1, ConstraintLayout paramConstraintLayout2, TextView paramTextView2, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, AppCompatTextView paramAppCompatTextView2, ConstraintLayout paramConstraintLayout3, ConstraintLayout paramConstraintLayout4, TextView paramTextView3, AppCompatImageView paramAppCompatImageView2, ImageView paramImageView5, ConstraintLayout paramConstraintLayout5, TextView paramTextView4, AppCompatImageView paramAppCompatImageView3, ImageView paramImageView6, AppCompatTextView paramAppCompatTextView3, ConstraintLayout paramConstraintLayout6, ConstraintLayout paramConstraintLayout7, TextView paramTextView5, AppCompatImageView paramAppCompatImageView4, ImageView paramImageView7, ConstraintLayout paramConstraintLayout8, TextView paramTextView6, AppCompatImageView paramAppCompatImageView5, ImageView paramImageView8, ImageView paramImageView9, TextView paramTextView7)
  {
    // Reserves one observable slot for subclasses.
    super(paramObject, paramView, 1);
    this.rootLayout = paramConstraintLayout1;
    this.titleText = paramTextView1;
    this.titleIcon = paramAppCompatImageView1;
    this.statusIcon = paramImageView1;
    this.statusText = paramAppCompatTextView1;
    this.statusLayout = paramConstraintLayout2;
    this.valueText = paramTextView2;
    this.firstIcon = paramImageView2;
    this.secondIcon = paramImageView3;
    this.thirdIcon = paramImageView4;
    this.labelText = paramAppCompatTextView2;
    this.firstRow = paramConstraintLayout3;
    this.secondRow = paramConstraintLayout4;
    this.detailText = paramTextView3;
    this.detailIcon = paramAppCompatImageView2;
    this.detailImage = paramImageView5;
    this.detailLayout = paramConstraintLayout5;
    this.footerText = paramTextView4;
    this.footerIcon = paramAppCompatImageView3;
    this.footerImage = paramImageView6;
    this.footerLabel = paramAppCompatTextView3;
    this.footerLayout = paramConstraintLayout6;
    this.actionLayout = paramConstraintLayout7;
    this.actionText = paramTextView5;
    this.actionIcon = paramAppCompatImageView4;
    this.actionImage = paramImageView7;
    this.extraLayout = paramConstraintLayout8;
    this.extraText = paramTextView6;
    this.extraIcon = paramAppCompatImageView5;
    this.extraImage = paramImageView8;
    this.bottomImage = paramImageView9;
    this.bottomText = paramTextView7;
  }
  
  public abstract void setStyles(BrandResources brandResources);
  public abstract void setServiceInfo(SettingNotificationViewModel settingNotificationViewModel);
}
