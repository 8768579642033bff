/*
 * Holds references to seven views of a card layout and two bindable variables, a BrandResources
 * value and a click listener. The constructor only stores the views it is handed; a concrete
 * subclass takes the variables through the abstract setters, and getClickListener reads one back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

public abstract class CardItemBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final View dividerView;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView badgeText;

  public final FrameLayout contentFrame;

  public BrandResources mLifecycleOwner;

  public View.OnClickListener mClickListener;

  public CardItemBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatTextView titleText, View dividerView,
      AppCompatTextView subtitleText, AppCompatImageView iconImage, AppCompatTextView badgeText,
      FrameLayout contentFrame) {
    // The third argument is the count of observable local fields ViewDataBinding tracks; zero
    // means this binding watches none.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.badgeText = badgeText;
    this.contentFrame = contentFrame;
  }

  public abstract void setLifecycleOwner(BrandResources mLifecycleOwner);

  public abstract void setClickListener(View.OnClickListener mClickListener);


    /**
     * Returns the field as it stands, so it is null until some code assigns mClickListener.
     */
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

}
