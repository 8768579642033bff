/*
 * Declares the data binding for the reservation confirmation layout: twenty-two views fixed at
 * construction, plus a BrandResources variable and a ReservationConfirmViewModel variable held in
 * public fields. MU13_08_ConfirmationReservationInquiryFragmentBindingImpl fills those fields in
 * its setters, tracks which parts changed and writes the colours and texts into the views. The
 * getters here only read the fields back. inflate builds an instance from a new view tree that is
 * not attached to a parent.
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

import app.confirmation.ReservationConfirmViewModel;
import app.di.BrandResources;

public abstract class MU13_08_ConfirmationReservationInquiryFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final View topDivider;

  public final ConstraintLayout rootLayout;

  public final TextView headerText;

  public final TextView subheaderText;

  public final View secondDivider;

  public final TextView priceText;

  public final View thirdDivider;

  public final TextView dateText;

  public final TextView timeText;

  public final View actionDivider;

  public final TextView actionText;

  public final MaterialButton primaryButton;

  public final TextView primaryLabel;

  public final MaterialButton secondaryButton;

  public final TextView secondaryLabel;

  public final TextView statusText;

  public final View fourthDivider;

  public final TextView footerText;

  public final TextView footerSubtext;

  public final View bottomDivider;

  public final TextView bottomText;

  public final TextView bottomSubtext;

  /**
   * Source of every colour and tint the Impl applies; when it is null there, colours become 0 and
   * tint lists null.
   */
  public BrandResources mBrandResources;

  /**
   * Supplies the seven LiveData values the Impl observes and receives the actions from both button
   * clicks.
   */
  public ReservationConfirmViewModel mViewModel;

  public MU13_08_ConfirmationReservationInquiryFragmentBinding(Object _bindingComponent, View _root,
      View topDivider, ConstraintLayout rootLayout, TextView headerText, TextView subheaderText,
      View secondDivider, TextView priceText, View thirdDivider, TextView dateText,
      TextView timeText, View actionDivider, TextView actionText, MaterialButton primaryButton,
      TextView primaryLabel, MaterialButton secondaryButton, TextView secondaryLabel,
      TextView statusText, View fourthDivider, TextView footerText, TextView footerSubtext,
      View bottomDivider, TextView bottomText, TextView bottomSubtext) {
    // The 7 reserves one observable slot for each LiveData the Impl registers, matching ids 0 to 6
    // in its onFieldChange.
    super(_bindingComponent, _root, 7);
    this.topDivider = topDivider;
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.secondDivider = secondDivider;
    this.priceText = priceText;
    this.thirdDivider = thirdDivider;
    this.dateText = dateText;
    this.timeText = timeText;
    this.actionDivider = actionDivider;
    this.actionText = actionText;
    this.primaryButton = primaryButton;
    this.primaryLabel = primaryLabel;
    this.secondaryButton = secondaryButton;
    this.secondaryLabel = secondaryLabel;
    this.statusText = statusText;
    this.fourthDivider = fourthDivider;
    this.footerText = footerText;
    this.footerSubtext = footerSubtext;
    this.bottomDivider = bottomDivider;
    this.bottomText = bottomText;
    this.bottomSubtext = bottomSubtext;
  }

  /**
   * The Impl stores the value, marks bit 128 dirty and schedules a rebind that reapplies all brand
   * colours.
   */
  public abstract void setBrandResources(BrandResources lifecycleOwner);

  public BrandResources getBrandResources() {
    return mBrandResources;
  }

  /**
   * The Impl stores the model, marks bit 256 dirty and schedules a rebind that re-registers all
   * seven LiveData slots against it.
   */
  public abstract void setViewModel(ReservationConfirmViewModel viewModel);


    public ReservationConfirmViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu13_08_confirmation_reservation_inquiry_fragment and binds it through the app's binding mapper. */
    public static MU13_08_ConfirmationReservationInquiryFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root view gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.<MU13_08_ConfirmationReservationInquiryFragmentBinding>inflateInternal(inflater, R.layout.mu13_08_confirmation_reservation_inquiry_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
