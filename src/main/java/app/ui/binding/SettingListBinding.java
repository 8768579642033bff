/*
 * Holds typed references to the views of a layout made of a title, three ConstraintLayout rows, an
 * action button and fifteen further text views. It also holds the AirConditionerDescriptionModel,
 * BrandResources item and click listener that the layout binds. It offers no inflate method, so an
 * instance is built by passing every resolved view to the constructor, and a concrete subclass
 * must implement the three setters. The getters return whatever the m-fields hold, which is null
 * until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import airconditioner2.AirConditionerDescriptionModel;

public abstract class SettingListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView extraText;

  public AirConditionerDescriptionModel mViewModel;

  public BrandResources mItem;

  /**
   * Null until assigned, so a caller of getClickListener must check before invoking onClick.
   */
  public View.OnClickListener mClickListener;

  public SettingListBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, ConstraintLayout firstRow, ConstraintLayout secondRow,
      ConstraintLayout thirdRow, MaterialButton actionButton, AppCompatTextView heading,
      AppCompatTextView caption, AppCompatTextView description, AppCompatTextView statusText,
      AppCompatTextView timeText, AppCompatTextView dateText, AppCompatTextView infoText,
      AppCompatTextView detailText, AppCompatTextView footerText, AppCompatTextView leftText,
      AppCompatTextView rightText, AppCompatTextView descriptionText, AppCompatTextView bottomText,
      AppCompatTextView noteText, AppCompatTextView extraText) {
    // The 4 reserves four observable slots in ViewDataBinding for tracking changes in bound
    // objects, and the subclass's field ids must stay within 0 to 3.
    super(_bindingComponent, _root, 4);
    // Each of the twenty views is stored once in a final field. Sixteen parameters share the type
    // AppCompatTextView, so arguments passed in the wrong order would compile yet bind, for
    // example, dateText to the time view.
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.actionButton = actionButton;
    this.heading = heading;
    this.caption = caption;
    this.description = description;
    this.statusText = statusText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.infoText = infoText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.descriptionText = descriptionText;
    this.bottomText = bottomText;
    this.noteText = noteText;
    this.extraText = extraText;
  }

  public abstract void setViewModel(@Nullable AirConditionerDescriptionModel viewModel);

  public abstract void setItem(@Nullable BrandResources item);

  /**
   * Declared abstract, so getClickListener reflects a new listener only if the implementing
   * subclass writes it into mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public AirConditionerDescriptionModel getViewModel() {
        return mViewModel;
    }

    public BrandResources getItem() {
        return mItem;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
