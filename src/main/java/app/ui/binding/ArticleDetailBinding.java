/*
 * Declares typed references to one layout's views for Android data binding: text views, two
 * ConstraintLayout groups and three dividers. It also declares three public bound-object fields.
 * The constructor only stores the views it is handed, the base class tracks one observable local
 * field, and the three abstract setters leave binding of the data to a subclass. There is no
 * inflate helper and no getter, so instances come only through a subclass constructor and the
 * bound objects are read straight from the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.carlog.CarLogData;
import app.di.BrandResources;
import app.jalritix.yearlygraph.YearlyGraphViewModel;

public abstract class ArticleDetailBinding extends ViewDataBinding {
  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final TextView averageFuelCostText;

  public final TextView distanceText;

  public final AppCompatTextView durationLabel;

  public final AppCompatTextView distanceComparisonText;

  public final AppCompatTextView distanceComparisonLabel;

  public final TextView averageFuelCostUnitText;

  public final AppCompatTextView distanceLabel;

  public final ConstraintLayout distanceComparisonLayout;

  public final AppCompatTextView durationComparisonText;

  public final ConstraintLayout averageFuelCostComparisonLayout;

  public final AppCompatTextView durationText;

  public final AppCompatTextView averageFuelCostLabel;

  public final AppCompatTextView averageFuelCostComparisonText;

  public final AppCompatTextView averageFuelCostComparisonLabel;

  public final TextView distanceUnitText;

  /**
   * commentItem, articleItem and viewModel are not final and the constructor never sets them, so
   * they hold null until written. Being public, they can be written directly as well as through
   * the abstract setters.
   */
  public CarLogData commentItem;

  public YearlyGraphViewModel articleItem;

  public BrandResources viewModel;

  public ArticleDetailBinding(Object _bindingComponent, View _root,
      TextView averageFuelCostText, TextView averageFuelCostUnitText, AppCompatTextView durationLabel,
      AppCompatTextView durationText, AppCompatTextView durationComparisonText, AppCompatTextView averageFuelCostComparisonLabel,
      ConstraintLayout averageFuelCostComparisonLayout, AppCompatTextView averageFuelCostComparisonText, AppCompatTextView averageFuelCostLabel,
      TextView distanceText, TextView distanceUnitText, AppCompatTextView distanceComparisonLabel,
      ConstraintLayout distanceComparisonLayout, AppCompatTextView distanceComparisonText, View firstDivider,
      View secondDivider, View thirdDivider, AppCompatTextView distanceLabel) {
    // One listener slot is reserved in the base class for an observable local field.
    super(_bindingComponent, _root, 1);
    // Arguments are matched by position, not by name, and most share the AppCompatTextView or
    // TextView type. A call that swaps two of them still compiles but wires the wrong widget to
    // each field. Parameter order also differs from field order: averageFuelCostText is the first
    // view parameter but the fourth field declared.
    this.averageFuelCostText = averageFuelCostText;
    this.averageFuelCostUnitText = averageFuelCostUnitText;
    this.durationLabel = durationLabel;
    this.durationText = durationText;
    this.durationComparisonText = durationComparisonText;
    this.averageFuelCostComparisonLabel = averageFuelCostComparisonLabel;
    this.averageFuelCostComparisonLayout = averageFuelCostComparisonLayout;
    this.averageFuelCostComparisonText = averageFuelCostComparisonText;
    this.averageFuelCostLabel = averageFuelCostLabel;
    this.distanceText = distanceText;
    this.distanceUnitText = distanceUnitText;
    this.distanceComparisonLabel = distanceComparisonLabel;
    this.distanceComparisonLayout = distanceComparisonLayout;
    this.distanceComparisonText = distanceComparisonText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.distanceLabel = distanceLabel;
  }

  public abstract void setCommentItem(CarLogData commentItem);

  public abstract void setArticleItem(YearlyGraphViewModel articleItem);

  public abstract void setViewModel(BrandResources viewModel);
}
