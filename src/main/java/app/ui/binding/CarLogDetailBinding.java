/*
 * Declares the typed handle for a car log detail layout. The base constructor receives each view
 * already found in the layout and keeps it in a final field, while subclasses supply the two
 * variable setters. The getters only return what those setters last stored, so they stay null
 * until a setter runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.zenratia.ZenraTiaViewModel;

/**
 * Fourteen detail views plus mDetailState and mDetailItem; both setters are abstract.
 */
public abstract class CarLogDetailBinding extends ViewDataBinding {

  public CarLogDetailBinding(Object bindingComponent, View root, ConstraintLayout detailLayout,
      TextView detailTitleView, TextView detailLabelView, View detailDividerView, TextView detailValueView,
      TextView detailUnitView, View detailTopDivider, TextView detailSubView, TextView detailFooterView,
      View detailBottomDivider, TextView detailNoteView, TextView detailStatusView, View detailActionDivider,
      TextView detailActionView) {
    // The last argument is the number of observable field slots this binding tracks: one here, and
    // zero in the header and title bindings.
    super(bindingComponent, root, 1);
        this.detailLayout = detailLayout;
        this.detailTitleView = detailTitleView;
        this.detailLabelView = detailLabelView;
        this.detailDividerView = detailDividerView;
        this.detailValueView = detailValueView;
        this.detailUnitView = detailUnitView;
        this.detailTopDivider = detailTopDivider;
        this.detailSubView = detailSubView;
        this.detailFooterView = detailFooterView;
        this.detailBottomDivider = detailBottomDivider;
        this.detailNoteView = detailNoteView;
        this.detailStatusView = detailStatusView;
        this.detailActionDivider = detailActionDivider;
        this.detailActionView = detailActionView;
  }

  /**
   * Each view field is assigned once in the constructor and is exposed directly to code that needs
   * a view reference.
   */
  public final ConstraintLayout detailLayout;

  public final TextView detailTitleView;

  public final TextView detailLabelView;

  public final View detailDividerView;

  public final TextView detailValueView;

  public final TextView detailUnitView;

  public final View detailTopDivider;

  public final TextView detailSubView;

  public final TextView detailFooterView;

  public final View detailBottomDivider;

  public final TextView detailNoteView;

  public final TextView detailStatusView;

  public final View detailActionDivider;

  public final TextView detailActionView;

  /**
   * This field is public and not final, so a subclass setter stores the style here and
   * getDetailState reads it back.
   */
  public BrandResources mDetailState;

  public abstract void setDetailState(BrandResources Style) ;

  public ZenraTiaViewModel mDetailItem;

  public abstract void setDetailItem(ZenraTiaViewModel zenraTia) ;

    public BrandResources getDetailState() {
        return mDetailState;
    }

    public ZenraTiaViewModel getDetailItem() {
        return mDetailItem;
    }
}
