package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;

/**
 * Holds the views of one list item layout and the two variables bound to it. The view fields are
 * final, so the set of views is fixed once constructed.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final ImageView iconImage;

  public final AppCompatImageView thumbnailImage;

  public final AppCompatImageView badgeImage;

  public final TextView captionText;

  public BrandResources lifecycleOwner;

  public SettingNotificationViewModel viewModel;

  public ListItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, ImageView iconImage,
      AppCompatImageView thumbnailImage, AppCompatImageView badgeImage, TextView captionText) {
    // The 1 is the number of observable fields this binding tracks, so the only valid listener id
    // is 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.captionText = captionText;
  }

  /**
   * Abstract, so each concrete binding decides how a new value reaches its views.
   */
  public abstract void setLifecycleOwner(BrandResources lifecycleOwner);

  public abstract void setViewModel(SettingNotificationViewModel viewModel);
}
