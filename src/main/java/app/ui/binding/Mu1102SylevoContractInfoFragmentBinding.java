/*
 * Abstract data-binding class for the contract info layout. It holds final references to that
 * layout's views, mostly AppCompatTextViews alongside a ConstraintLayout, a LinearLayout, a
 * RecyclerView, two plain TextViews and a Button, plus two mutable variables for BrandResources
 * and a SylevoContractInfoViewModel. The constructor only stores the views handed to it, and
 * setting the variables is left to a subclass through the abstract setters. The getters return the
 * variables as stored, and the static inflate method builds the view tree and returns the binding
 * for it.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sylevo.contract.SylevoContractInfoViewModel;
import app.di.BrandResources;

public abstract class Mu1102SylevoContractInfoFragmentBinding extends ViewDataBinding {

  public static final int NONE = 0;

  /**
   * Each field is assigned from the constructor parameter of the same name, so the parameter
   * order, not the field order, decides which passed view lands where.
   */
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView captionText;
  public final AppCompatTextView labelText;
  public final AppCompatTextView valueText;
  public final AppCompatTextView detailText;
  public final AppCompatTextView hintText;
  public final AppCompatTextView nameText;
  public final AppCompatTextView emailText;
  public final AppCompatTextView phoneText;
  public final AppCompatTextView addressText;
  /**
   * The only ConstraintLayout among the fields.
   */
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView statusText;
  public final AppCompatTextView typeText;
  public final AppCompatTextView codeText;
  public final AppCompatTextView summaryText;
  public final AppCompatTextView customerNameText;
  public final AppCompatTextView linkText;
  public final LinearLayout listLayout;
  public final AppCompatTextView startText;
  public final AppCompatTextView endText;
  public final AppCompatTextView sizeText;
  public final AppCompatTextView colorText;
  public final AppCompatTextView weightText;
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public final AppCompatTextView thirdText;
  public final AppCompatTextView openText;
  public final AppCompatTextView closeText;
  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  public final RecyclerView itemsList;
  public final AppCompatTextView pageText;
  public final AppCompatTextView countText;
  public final AppCompatTextView rateText;
  public final AppCompatTextView taxText;
  public final AppCompatTextView discountText;
  public final AppCompatTextView totalText;
  public final AppCompatTextView balanceText;
  public final AppCompatTextView limitText;
  public final AppCompatTextView offsetText;
  /**
   * Typed as a plain TextView, as is helperText, unlike the AppCompatTextView fields around it, so
   * AppCompat-specific methods are not reachable through this field without a cast.
   */
  public final TextView errorText;
  public final AppCompatTextView warningText;
  public final AppCompatTextView infoLabel;
  public final AppCompatTextView headerText;
  public final AppCompatTextView footerText;
  public final AppCompatTextView menuText;
  public final AppCompatTextView tipText;
  public final TextView helperText;
  public final AppCompatTextView promptText;
  public final AppCompatTextView dialogText;
  public final AppCompatTextView buttonText;
  public final AppCompatTextView progressText;
  public final AppCompatTextView scoreText;
  public final AppCompatTextView rankText;
  /**
   * No click listener is set on this button anywhere in this class.
   */
  public final Button submitButton;
  public final AppCompatTextView cancelText;
  public final AppCompatTextView confirmText;
  public final AppCompatTextView resetText;
  /**
   * Public and non-final like mDetailModel, so code outside the binding can overwrite it directly
   * without going through a setter, and such a write triggers no rebind.
   */
  public BrandResources mUserModel;
  public SylevoContractInfoViewModel mDetailModel;

  /**
   * Each argument is stored as given with no null check, so a null view surfaces only when
   * something uses the field.
   */
  public Mu1102SylevoContractInfoFragmentBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText,
      AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView detailText,
      AppCompatTextView hintText, AppCompatTextView nameText, AppCompatTextView emailText,
      AppCompatTextView phoneText, AppCompatTextView addressText,
      ConstraintLayout rootLayout, AppCompatTextView statusText, AppCompatTextView typeText,
      AppCompatTextView codeText, AppCompatTextView summaryText,
      AppCompatTextView customerNameText, AppCompatTextView linkText, LinearLayout listLayout,
      AppCompatTextView startText, AppCompatTextView endText, AppCompatTextView sizeText,
      AppCompatTextView colorText, AppCompatTextView weightText, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView openText,
      AppCompatTextView closeText, RecyclerView itemsList, AppCompatTextView pageText,
      AppCompatTextView countText, AppCompatTextView rateText, AppCompatTextView taxText,
      AppCompatTextView discountText, AppCompatTextView totalText,
      AppCompatTextView balanceText, AppCompatTextView limitText, AppCompatTextView offsetText,
      TextView errorText, AppCompatTextView warningText, AppCompatTextView infoLabel,
      AppCompatTextView headerText, AppCompatTextView footerText, AppCompatTextView menuText,
      AppCompatTextView tipText, TextView helperText, AppCompatTextView promptText,
      AppCompatTextView dialogText, AppCompatTextView buttonText,
      AppCompatTextView progressText, AppCompatTextView scoreText, AppCompatTextView rankText,
      Button submitButton, AppCompatTextView cancelText, AppCompatTextView confirmText,
      AppCompatTextView resetText) {
    // As in the other fragment binding, 7 is the local field count: the number of observable slots
    // ViewDataBinding reserves for change tracking.
    super(_bindingComponent, _root, 7);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.hintText = hintText;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.typeText = typeText;
    this.codeText = codeText;
    this.summaryText = summaryText;
    this.customerNameText = customerNameText;
    this.linkText = linkText;
    this.listLayout = listLayout;
    this.startText = startText;
    this.endText = endText;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.weightText = weightText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.openText = openText;
    this.closeText = closeText;
    this.itemsList = itemsList;
    this.pageText = pageText;
    this.countText = countText;
    this.rateText = rateText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.limitText = limitText;
    this.offsetText = offsetText;
    this.errorText = errorText;
    this.warningText = warningText;
    this.infoLabel = infoLabel;
    this.headerText = headerText;
    this.footerText = footerText;
    this.menuText = menuText;
    this.tipText = tipText;
    this.helperText = helperText;
    this.promptText = promptText;
    this.dialogText = dialogText;
    this.buttonText = buttonText;
    this.progressText = progressText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.submitButton = submitButton;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.resetText = resetText;
  }

  /**
   * Only declared here; whether they write mUserModel and mDetailModel and request a rebind
   * depends on the subclass.
   */
  public abstract void setUserModel(BrandResources userModel);

  public abstract void setDetailModel(SylevoContractInfoViewModel detailModel);

    /**
     * Returns the field directly, which is null until something assigns it.
     */
    public BrandResources getUserModel() {
        return mUserModel;
    }

    public SylevoContractInfoViewModel getDetailModel() {
        return mDetailModel;
    }

    /** Inflates mu11_02_sylevo_contract_info_fragment and binds it through the app's binding mapper. */
    public static Mu1102SylevoContractInfoFragmentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the returned root belongs to no
        // container and carries no parent layout parameters until the caller adds it.
        return ViewDataBinding.<Mu1102SylevoContractInfoFragmentBinding>inflateInternal(inflater, R.layout.mu11_02_sylevo_contract_info_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
