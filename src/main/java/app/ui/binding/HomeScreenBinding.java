/*
 * Declares the views and variables of a home screen layout for a data-binding subclass to
 * complete. The constructor takes eight views that were already looked up and stores them as final
 * fields. The five abstract setters are left to the subclass, and the getters only return the
 * m-prefixed fields.
 */
package app.ui.binding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.item.ItemData;

public abstract class HomeScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ConstraintLayout header;

  public final ImageView logoView;

  public final ConstraintLayout footer;

  public final ConstraintLayout content;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * This and the other m-prefixed fields stay null until something assigns them, and the getters
   * below return them as they stand.
   */
  public ItemData mSettings;

  public Uri mImageUri;

  public View.OnClickListener mClickListener;

  public Boolean mEnabled;

  public BrandResources mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public HomeScreenBinding(Object _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon, ConstraintLayout header, ImageView logoView,
      ConstraintLayout footer, ConstraintLayout content, TextView titleText,
      TextView subtitleText) {
    // The third argument is the number of observable local fields. A value of 0 means this layout
    // registers no LiveData or observable slots through the base class.
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.header = header;
    this.logoView = logoView;
    this.footer = footer;
    this.content = content;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setImageUri(Uri imageUri);

  public abstract void setSettings(ItemData settings);

  public abstract void setItem(BrandResources item);

  public abstract void setEnabled(Boolean enabled);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    public ItemData getSettings() {
        return mSettings;
    }

    public BrandResources getItem() {
        return mItem;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }
}
