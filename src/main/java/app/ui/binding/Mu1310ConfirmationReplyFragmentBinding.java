/*
 * Abstract data binding for the reply confirmation screen. It receives nine footer-area views in
 * its constructor, stores them in final fields, and exposes two variable slots that plain getters
 * read back.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.qualadex.ReplyMessageViewModel;

/**
 * Holds the footer views plus mFooterState and mCarLogItem. Storing them and rebinding is left to
 * subclass implementations of the setters.
 */
public abstract class Mu1310ConfirmationReplyFragmentBinding extends ViewDataBinding {

  public Mu1310ConfirmationReplyFragmentBinding(Object bindingComponent, View root, View detailsDivider, ConstraintLayout footerBackground,
      TextView footerCarType, TextView footerCheckedBy, TextView footerInspectionProgress, TextView footerInspectionProgressIcon,
      MaterialButton secondaryButton, MaterialButton rejectButton, TextView footerNotice) {
    // 2 is the number of observable local fields that ViewDataBinding tracks for this binding.
    super(bindingComponent, root, 2);
        this.detailsDivider = detailsDivider;
        this.footerBackground = footerBackground;
        this.footerCarType = footerCarType;
        this.footerCheckedBy = footerCheckedBy;
        this.footerInspectionProgress = footerInspectionProgress;
        this.footerInspectionProgressIcon = footerInspectionProgressIcon;
        this.secondaryButton = secondaryButton;
        this.rejectButton = rejectButton;
        this.footerNotice = footerNotice;
  }

  public final View detailsDivider;

  public final ConstraintLayout footerBackground;

  public final TextView footerCarType;

  public final TextView footerCheckedBy;

  public final TextView footerInspectionProgress;

  public final TextView footerInspectionProgressIcon;

  public final MaterialButton secondaryButton;

  public final MaterialButton rejectButton;

  public final TextView footerNotice;

  /**
   * Public and non-final, so it can be written directly. Such a write only changes what
   * getFooterState returns and does not request a rebind.
   */
  public BrandResources mFooterState;

  public abstract void setFooterState(BrandResources Style) ;

  /**
   * Like mFooterState, this is read back unchanged by getCarLogItem. It is null until a setter
   * implementation or other code assigns it.
   */
  public ReplyMessageViewModel mCarLogItem;

  public abstract void setCarLogItem(ReplyMessageViewModel replyMessage) ;

  public static final int DEFAULT_PAGE = 0;

    public BrandResources getFooterState() {
        return mFooterState;
    }

    public ReplyMessageViewModel getCarLogItem() {
        return mCarLogItem;
    }

    /** Inflates mu13_10_confirmation_reply_fragment and binds it through the app's binding mapper. */
    public static Mu1310ConfirmationReplyFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned binding's root is detached. The
        // caller must place getRoot() in its own view hierarchy.
        return ViewDataBinding.<Mu1310ConfirmationReplyFragmentBinding>inflateInternal(inflater, R.layout.mu13_10_confirmation_reply_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
