/*
 * Declares an abstract data-binding holder for a feedback view. It keeps final references to seven
 * views from the inflated layout and three @Bindable model slots: brand resources, car log data
 * and a monthly list view model. A concrete subclass supplies the three setters, and the getters
 * only read the fields back.
 */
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
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView commentText;

  /**
   * These three fields start null and nothing in this class assigns them, so each getter returns
   * null until a subclass stores a value.
   */
  @Bindable
  public BrandResources mCardData;

  @Bindable
  public CarLogData mDetailData;

  @Bindable
  public MonthlyListViewModel mListData;

  /**
   * Argument order differs from field order: dateText comes before container here. Callers
   * must pass views in this parameter order, not in declaration order.
   */
  public FeedbackBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView bodyText, TextView dateText,
      ConstraintLayout container, TextView ratingText, TextView authorText,
      TextView commentText) {
    // The third argument is the number of local observable fields the ViewDataBinding base tracks,
    // here 1.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.container = container;
    this.dateText = dateText;
    this.ratingText = ratingText;
    this.authorText = authorText;
    this.commentText = commentText;
  }

  public abstract void setCardData(@Nullable BrandResources cardData);

  public abstract void setDetailData(@Nullable CarLogData detailData);

  public abstract void setListData(@Nullable MonthlyListViewModel listData);

    public BrandResources getCardData() {
        return mCardData;
    }

    public CarLogData getDetailData() {
        return mDetailData;
    }

    public MonthlyListViewModel getListData() {
        return mListData;
    }
}
