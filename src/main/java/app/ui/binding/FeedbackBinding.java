package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.carlog.CarLogData;
import app.di.BrandResources;
import app.dallaren.MonthlyListViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {

  public static final int DEFAULT_TYPE = 0;

  @NonNull
  public final TextView postBodyText;

  @NonNull
  public final TextView postDateText;

  @NonNull
  public final ConstraintLayout postLayout;

  @NonNull
  public final TextView postTitleText;

  @NonNull
  public final TextView postUserText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView replyGoodText;

  @Bindable
  public BrandResources mCardData;

  @Bindable
  public CarLogData mDetailData;

  @Bindable
  public MonthlyListViewModel mListData;

  /**
   * Argument order differs from field order: postTitleText comes before postLayout here. Callers
   * must pass views in this parameter order, not in declaration order.
   */
  public FeedbackBinding(Object _bindingComponent, View _root,
      TextView postBodyText, TextView postDateText, TextView postTitleText,
      ConstraintLayout postLayout, TextView postUserText, TextView replyCountText,
      TextView replyGoodText) {
    // One observable slot is reserved.
    super(_bindingComponent, _root, 1);
    this.postBodyText = postBodyText;
    this.postDateText = postDateText;
    this.postLayout = postLayout;
    this.postTitleText = postTitleText;
    this.postUserText = postUserText;
    this.replyCountText = replyCountText;
    this.replyGoodText = replyGoodText;
  }

  public abstract void setCardData(@Nullable BrandResources cardData);

  /**
   * All three data setters accept null.
   */
  public abstract void setDetailData(@Nullable CarLogData detailData);

  public abstract void setListData(@Nullable MonthlyListViewModel listData);
}
