/*
 * Holds one image view and a bound viewModel for Android data binding, and asks the base class to
 * track no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.item.BelriVioData;
import app.belrivio.BelriVioListViewModel;

public abstract class AvatarBinding extends ViewDataBinding {
  public static final int VARIANT_ID;

  static {
    VARIANT_ID = 0;
  }

  public final AppCompatImageView avatarImage;

  public BrandResources viewModel;

  public AvatarBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatarImage) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
  }

  /**
   * setNoteItem and setReminderItem have no backing field or getter in this class, so what becomes
   * of their values rests entirely with the subclass.
   */
  public abstract void setNoteItem(BelriVioData noteItem);

  public abstract void setReminderItem(BelriVioListViewModel reminderItem);

  public abstract void setViewModel(BrandResources viewModel);
}
