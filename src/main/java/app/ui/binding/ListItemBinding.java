/*
 * Holds references to six views of a list item, together with a BrandResources value and a
 * SettingNotificationViewModel that a concrete subclass receives through the abstract setters.
 * Only the view model has a getter here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
  public final ConstraintLayout galneDex;

  public final TextView title;

  public final ImageView icon;

  public final AppCompatImageView image;

  public final AppCompatImageView badge;

  public final TextView retry;

  public BrandResources mLifecycleOwner;

  public SettingNotificationViewModel mViewModel;

  public ListItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout galneDex, TextView title, ImageView icon,
      AppCompatImageView image, AppCompatImageView badge, TextView retry) {
    // One observable local field is tracked here, unlike the card binding, which passes zero.
    super(_bindingComponent, _root, 1);
    this.galneDex = galneDex;
    this.title = title;
    this.icon = icon;
    this.image = image;
    this.badge = badge;
    this.retry = retry;
  }

  public abstract void setLifecycleOwner(BrandResources mLifecycleOwner);

  public abstract void setViewModel(SettingNotificationViewModel mViewModel);


    /**
     * Returns mViewModel directly; it stays null until something assigns it, since this class
     * never does.
     */
    public SettingNotificationViewModel getViewModel() {
        return mViewModel;
    }

}
