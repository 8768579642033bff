package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.qualadex.ReplyMessageViewModel;

/**
 * Holds the footer views plus footerState and carLogItem. Storing them and rebinding is left to
 * subclass implementations of the setters.
 */
public abstract class CarLogFooterBinding extends ViewDataBinding {

  public CarLogFooterBinding(Object bindingComponent, View root, View dividerView, ConstraintLayout footerLayout,
      TextView footerTitleView, TextView footerLabelView, TextView footerSubView, TextView footerValueView,
      MaterialButton primaryButton, MaterialButton secondaryButton, TextView footerCountView) {
    // Two observed-field slots. A subclass may register change sources only under ids 0 and 1.
    super(bindingComponent, root, 2);
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.footerTitleView = footerTitleView;
        this.footerLabelView = footerLabelView;
        this.footerSubView = footerSubView;
        this.footerValueView = footerValueView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerCountView = footerCountView;
  }

  public final View dividerView;

  public final ConstraintLayout footerLayout;

  public final TextView footerTitleView;

  public final TextView footerLabelView;

  public final TextView footerSubView;

  public final TextView footerValueView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView footerCountView;

  public BrandResources footerState;

  public abstract void setFooterState(BrandResources Style) ;

  public ReplyMessageViewModel carLogItem;

  public abstract void setCarLogItem(ReplyMessageViewModel replyMessage) ;

  public static final int DEFAULT_PAGE = 0;
}
