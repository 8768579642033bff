/*
 * Declares the five views and two variables of a sheet layout for a subclass to complete. The
 * constructor stores the views, and the getters return the item and state fields, which stay null
 * until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.welvezo.WelveZoViewModel;
import app.di.BrandResources;

public abstract class SheetActionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialButton actionButton;

  public final TextView phoneText;

  public final TextView emailText;

  public final ImageView checkIcon;

  public final TextView nameText;

  public BrandResources mItem;

  public WelveZoViewModel mState;

  static {
    DEFAULT_VALUE = 0;
  }

  public SheetActionBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, TextView phoneText, TextView emailText, ImageView checkIcon,
      TextView nameText) {
    // The third argument tells the base class that this layout has 3 observable local fields for
    // the subclass to register.
    super(_bindingComponent, _root, 3);
    this.actionButton = actionButton;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
  }

  public abstract void setItem(BrandResources item);

  public abstract void setState(WelveZoViewModel state);

    public BrandResources getItem() {
        return mItem;
    }

    public WelveZoViewModel getState() {
        return mState;
    }
}
